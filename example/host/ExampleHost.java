// The example: plays the host's part (Minecraft with Forge, single player) for planet_uni: boots the mod, serves the console.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.dorrivik.planet_uni.planet_uni;
import net.dorrivik.planet_uni.network.ModNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.AutomaticEventSubscriber;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The statics hold the one booted host. boot() fills them, and run(), main() and the tests read
 * them. run() uses server directly, so boot() must have returned first.
 */
public final class ExampleHost {
    public static IEventBus modBus;
    public static MinecraftServer server;
    /**
     * boot() makes this server level for Level.f_46428_, and the tests place players and blocks in
     * it.
     */
    public static ServerLevel overworld;
    /**
     * boot() copies its placements into SpawnPlacements, then keeps the event here so main can
     * print them and the tests can check them.
     */
    public static SpawnPlacementRegisterEvent spawnPlacements;
    /** What each creative tab's contents event collected, by tab key. */
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new LinkedHashMap<>();

    private ExampleHost() {
    }

    /** Loads the mod as Forge does, both sides in one process, and starts a server with an overworld; once. */
    public static synchronized MinecraftServer boot() {
        // Later calls return the booted server without posting any event again. server is set only
        // on the last line, so a call that throws leaves it null and the next call starts over.
        if (server != null) {
            return server;
        }
        modBus = FMLJavaModLoadingContext.constructMod(planet_uni.class).getModEventBus();
        // Subscribers found in the mod's package are injected for the client dist, so client-only
        // handlers run as well.
        AutomaticEventSubscriber.inject(planet_uni.MOD_ID, Dist.CLIENT, AutomaticEventSubscriber.scan("net.dorrivik.planet_uni"));
        // One RegisterEvent per registry key fills the registries from the mod's deferred
        // registers. This comes before the events below, which are keyed by the registered entity
        // types.
        for (ResourceKey<?> key : ForgeRegistry.keys()) {
            modBus.post(new RegisterEvent((ResourceKey) key));
        }
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        modBus.post(spawnPlacements = new SpawnPlacementRegisterEvent());
        // Each placement the mod registered is handed on to SpawnPlacements, with its type and
        // predicate cast to the vanilla forms.
        spawnPlacements.getPlacements().forEach((type, p) -> SpawnPlacements.register((net.minecraft.world.entity.EntityType) type, p.placementType(), p.heightmap(), (SpawnPlacements.SpawnPredicate) p.predicate()));
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        modBus.post(common);
        // Work that handlers queued during common setup runs only here, right after the post.
        common.runEnqueuedWork();

        Minecraft client = Minecraft.m_91087_();
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        // The mod's layer definitions go into the client's model set before client setup, so a
        // renderer that bakes a layer later can find it.
        layers.definitions.forEach(client.m_167973_()::register);
        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        modBus.post(clientSetup);
        clientSetup.runEnqueuedWork();
        client.reloadRenderers();
        modBus.post(new EntityRenderersEvent.AddLayers(client.getEntityRenderDispatcher()));
        modBus.post(new RegisterParticleProvidersEvent(client.f_91061_));
        modBus.post(new RegisterDimensionSpecialEffectsEvent());
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
        // Each registered tab gets its own contents event. What it collected is stored under that
        // tab's key, in registry order.
        for (ResourceKey<CreativeModeTab> key : tabs.getEntries().stream().map(Map.Entry::getKey).toList()) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
            modBus.post(event);
            tabContents.put(key, event.getEntries());
        }

        MinecraftServer started = new MinecraftServer();
        overworld = new ServerLevel(started, Level.f_46428_);
        // The host's weather command goes in before RegisterCommandsEvent, so mod handlers find it
        // already in the shared dispatcher.
        registerWeatherCommand(started.getCommandDispatcher());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(started.getCommandDispatcher()));
        // Command and starting events go to the game bus, MinecraftForge.EVENT_BUS, and not to the
        // mod bus.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(started));
        return server = started;
    }

    /** The host's own weather command: clear, rain or thunder for some seconds (5 minutes if none is given). */
    private static void registerWeatherCommand(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Every branch under this root requires the source to pass m_6761_(2).
        LiteralArgumentBuilder<CommandSourceStack> weather = Commands.m_82127_("weather").requires(source -> source.m_6761_(2));
        for (String kind : List.of("clear", "rain", "thunder")) {
            // Each kind runs with 300 seconds when given alone, or with a duration argument from 0
            // to 1000000 seconds. kind is captured separately on each loop pass.
            weather.then(Commands.m_82127_(kind).executes(ctx -> setWeather(ctx.getSource(), kind, 300))
                    .then(Commands.m_82129_("duration", IntegerArgumentType.integer(0, 1000000))
                            .executes(ctx -> setWeather(ctx.getSource(), kind, IntegerArgumentType.getInteger(ctx, "duration")))));
        }
        dispatcher.register(weather);
    }

    private static int setWeather(CommandSourceStack source, String kind, int seconds) {
        // Seconds become ticks at 20 per second: the default 300 gives 6000, and the maximum
        // 1000000 gives 20000000, still within int range.
        int ticks = seconds * 20;
        boolean clear = kind.equals("clear");
        // Clear puts the ticks first and 0 second. Rain and thunder do the reverse and pass true
        // third, and only thunder passes true fourth. For example, "rain 10" calls (0, 200, true,
        // false).
        source.m_81377_().m_129783_().m_8606_(clear ? ticks : 0, clear ? 0 : ticks, !clear, kind.equals("thunder"));
        source.sendSuccess(() -> Component.m_237113_("Weather now " + kind), true);
        // The tick count becomes the command's result value.
        return ticks;
    }

    /** Runs one console line as the host does and returns what the command answered. */
    public static String run(String line) {
        CommandSourceStack source = server.m_129893_();
        try {
            // A CommandSyntaxException from parsing or running returns its message instead of the
            // feedback.
            server.getCommandDispatcher().execute(line, source);
        } catch (CommandSyntaxException e) {
            return e.getMessage();
        }
        StringBuilder out = new StringBuilder();
        // Each feedback message's m_6111_ text goes on its own line. strip drops the final
        // newline, and no feedback gives an empty string.
        source.getFeedback().forEach(feedback -> out.append(feedback.message().m_6111_()).append('\n'));
        return out.toString().strip();
    }

    public static void main(String[] args) throws Exception {
        boot();
        // "--data <dir>" generates data into dir after a full boot and returns before the console
        // starts. Existing resources are looked up under src/main/resources, relative to the
        // working directory, with an empty built registry set as the lookup.
        if (args.length == 2 && args[0].equals("--data")) {
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            ExistingFileHelper files = new ExistingFileHelper(List.of(Path.of("src/main/resources")), true);
            modBus.post(new GatherDataEvent(generator, files, CompletableFuture.completedFuture(new RegistrySetBuilder().build()), true, true));
            generator.run();
            System.out.println("Data generated into " + args[1]);
            return;
        }
        // A registry is printed with its count only when at least one of its ids matches the mod
        // id.
        for (ForgeRegistry<?> registry : ForgeRegistry.registries()) {
            long count = registry.getKeys().stream().filter(id -> id.m_135827_().equals(planet_uni.MOD_ID)).count();
            if (count > 0) {
                System.out.println(registry.getRegistryName() + ": " + count);
            }
        }
        System.out.println("attributes: " + DefaultAttributes.SUPPLIERS.keySet().stream().map(t -> t.toString()).toList());
        System.out.println("spawn placements: " + spawnPlacements.getPlacements().keySet().stream().map(t -> t.toString()).toList());
        System.out.println("flower pot plants: " + ((FlowerPotBlock) Blocks.f_50276_).getFullPotsView().keySet());
        System.out.println("channel " + ModNetworking.CHANNEL.getName() + " messages: " + ModNetworking.CHANNEL.getMessages().size());
        System.out.println("Ready: type commands, `stop` to end.");

        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        // Stdin is read on its own thread so the loop below keeps ticking without input. End of
        // input or a read error queues "stop", which ends the loop.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (Exception ignored) {
            }
            lines.add("stop");
        });
        // As a daemon, a reader still blocked in readLine does not keep the JVM alive once main
        // returns.
        reader.setDaemon(true);
        reader.start();
        while (true) {
            // Waits at most 50 ms, so with no input the server still ticks about 20 times a
            // second. A timeout yields null.
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            // Only "stop", after strip, ends the loop, and it is never passed to the dispatcher.
            if (line != null && line.strip().equals("stop")) {
                break;
            }
            // Timeouts and blank lines run nothing and print nothing.
            String answer = line == null || line.isBlank() ? "" : run(line.strip());
            if (!answer.isEmpty()) {
                System.out.println(answer);
            }
            // Exactly one tick per loop pass, after any command has run.
            server.tickServer();
        }
        System.out.println("Stopped.");
    }
}
