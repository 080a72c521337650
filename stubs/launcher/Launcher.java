package launcher;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stand-in for Fabric Loader, Mixin and the game: loads the mod from its own files into a client
 * whose player is in the world, then runs frames and the steps named on the command line.
 */
public final class Launcher {
    public final class_310 client = new class_310();
    public final class_746 player = new class_746();
    private final Object mixin;
    private Method handler;

    public Launcher() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        // Fabric Loader runs every entrypoint listed; this stub runs only the first main and the
        // first client entrypoint.
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        ((ModInitializer) create(entrypoints.getAsJsonArray("main").get(0).getAsString())).onInitialize();
        ((ClientModInitializer) create(entrypoints.getAsJsonArray("client").get(0).getAsString()))
            .onInitializeClient();
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
            .forEach(e -> class_2561.TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
        JsonObject mixins = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        mixin = create(mixins.get("package").getAsString() + "."
            + mixins.getAsJsonArray("client").get(0).getAsString());
        for (Field field : mixin.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Shadow.class)) {
                field.setAccessible(true);
                // Every @Shadow field is set to the client whatever its type, whereas Mixin binds
                // each shadow to the matching member of the target.
                field.set(mixin, client);
            }
        }
        for (Method method : mixin.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Inject.class)) {
                method.setAccessible(true);
                // Only one @Inject method is kept, the last one found, while Mixin applies every
                // injector.
                handler = method;
            }
        }
        client.field_1724 = player;
        frame();
    }

    private static JsonObject read(String resource) throws Exception {
        try (InputStreamReader in = new InputStreamReader(Launcher.class.getResourceAsStream("/" + resource))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getConstructor().newInstance();
    }

    /**
     * The mouse turn, with the mixin's handler at its head, then the tick listeners.
     */
    public void frame() throws Exception {
        CallbackInfo ci = new CallbackInfo("turnPlayer", true);
        handler.invoke(mixin, ci);
        if (!ci.isCancelled()) {
            client.field_1729.turnPlayer();
        }
        // Architectury fires CLIENT_POST once per game tick, but this stub runs the listeners on
        // every frame.
        ClientTickEvent.CLIENT_POST.listeners.forEach(listener -> listener.accept(client));
    }

    public void press(boolean down) {
        for (class_304 mapping : KeyMappingRegistry.MAPPINGS) {
            if (mapping.code == 75) {
                mapping.pressed = down;
            }
        }
    }

    /**
     * Runs one step (k, DX,DY, menu or world) and returns what it prints.
     */
    public String step(String step) throws Exception {
        player.actionBar = null;
        if (step.equals("k")) {
            press(true);
            frame();
            press(false);
            frame();
        } else if (step.equals("menu")) {
            client.field_1755 = client.field_1755 == null ? new class_437() : null;
            frame();
        } else if (step.equals("world")) {
            client.field_1724 = client.field_1724 == null ? player : null;
            frame();
        } else {
            String[] delta = step.split(",");
            client.field_1729.x += Double.parseDouble(delta[0]);
            client.field_1729.y += Double.parseDouble(delta[1]);
            for (int i = 0; i < 10; i++) {
                frame();
            }
        }
        String shown = player.actionBar == null ? "" : "action bar: " + player.actionBar + "\n";
        return shown + step + (client.field_1724 == null ? " no player" : String.format(Locale.ROOT,
            " yaw=%.2f pitch=%.2f", player.method_36454(), player.method_36455()));
    }

    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher();
        for (String arg : args) {
            System.out.println(launcher.step(arg));
        }
    }
}
