// Stand-in, not Forge: an event bus that calls each listener whose parameter type the event is.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new CopyOnWriteArrayList<>();

    /** Takes the @SubscribeEvent methods: the static ones of a Class, else the instance ones of the object. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : isClass ? ((Class<?>) target).getMethods() : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                addListener(method.getParameterTypes()[0], event -> invoke(method, isClass ? null : target, event));
            }
        }
    }

    public <T> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(Map.entry(type, event -> listener.accept(type.cast(event))));
    }

    /**
     * Unlike Forge, whose post orders listeners by priority, stops at cancellation and returns
     * whether the event was canceled, this stub calls every matching listener in registration
     * order and returns nothing.
     */
    public void post(Object event) {
        for (Map.Entry<Class<?>, Consumer<Object>> listener : listeners) {
            if (listener.getKey().isInstance(event)) {
                listener.getValue().accept(event);
            }
        }
    }

    public void clear() {
        listeners.clear();
    }

    private static void invoke(Method method, Object target, Object event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
