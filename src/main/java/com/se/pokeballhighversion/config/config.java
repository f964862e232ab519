/*
 * Builds the common Forge config spec once, in a static block, under a "general" section. Each
 * value is kept in a static handle that other classes read with get().
 */
package com.se.pokeballhighversion.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class config {
    public static ForgeConfigSpec config;

    //补充血量数值
    public static ForgeConfigSpec.DoubleValue healvalue;

    //投掷物收容后自动收回时间
    public static ForgeConfigSpec.IntValue backvalue;

    //是否限制可捕捉的种类,为true时限制只能捕捉友好生物和已驯服的生物,false则不限制
    public static ForgeConfigSpec.BooleanValue limitvalue;
    static {
        ForgeConfigSpec.Builder config_builder = new ForgeConfigSpec.Builder();
        config_builder.push("general");

        config_builder.comment("how much health the protects poke ball heals per second");
        config_builder.comment("保护精灵球每秒会治疗多少血量");
        // Defaults to 0.1 and accepts any non-negative double.
        healvalue = config_builder.defineInRange("每秒治疗量",0.1,0,Double.MAX_VALUE);

        config_builder.comment("已捕捉生物的精灵球发射后,会在几秒后自动收回");
        // Defaults to 10. pokeBallEntityhasEntity multiplies it by 20 and compares the result with
        // its tick counter.
        backvalue = config_builder.defineInRange("几秒后会自动收回",10, 0, Integer.MAX_VALUE);

        config_builder.comment("是否限制精灵球可捕捉的种类为true时限制为只能捕捉友好生物和已驯服的生物,为false则不限制");
        limitvalue = config_builder.define("是否限制",true);

        config_builder.pop();
        // The spec is built last, after every value is defined and the section is popped.
        config = config_builder.build();
    }
}
