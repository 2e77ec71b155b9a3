// Stand-in for Forge's LogicalSide (not served here): which logical side an event runs on.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER;
}
