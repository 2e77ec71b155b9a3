// Stand-in for Forge's IConditionBuilder (not served here): the recipe-condition helpers a provider mixes in (the mod calls none).
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
