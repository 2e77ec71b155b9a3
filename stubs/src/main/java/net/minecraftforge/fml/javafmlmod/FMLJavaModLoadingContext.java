// Stand-in for Forge's FMLJavaModLoadingContext (not served here): the mod bus of the mod being loaded.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new EventBus();
    private Object mod;

    public static FMLJavaModLoadingContext get() {
        if (current == null) throw new IllegalStateException("No mod is being loaded");
        return current;
    }

    /**
     * Has no Forge counterpart: each call replaces the one shared current context and its bus.
     */
    public static FMLJavaModLoadingContext constructMod(Class<?> modClass) {
        current = new FMLJavaModLoadingContext();
        try {
            current.mod = modClass.getDeclaredConstructor().newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return current;
    }

    public IEventBus getModEventBus() { return modEventBus; }
}
