// Stand-in for Fabric Loader and the game client: the Mixin service and the start of every run.
package net.fabricmc.loader;

import com.ixdalor.fabric.hdskinsupport.HDSkinSupportMod;
import java.io.*;
import java.lang.invoke.MethodHandles;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.class_1011;
import net.minecraft.class_10538;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider {
    public static void launch() throws Exception {
        System.setProperty("mixin.service", Launcher.class.getName());
        MixinBootstrap.init();
        Mixins.addConfiguration("hd-skin-support.mixins.json");
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        Launcher service = (Launcher) MixinService.getService();
        String name = "net.minecraft.class_10538";
        byte[] bytes = service.getResourceAsStream("net/minecraft/class_10538.class").readAllBytes();
        bytes = service.getInternal(IMixinTransformerFactory.class).createTransformer().transformClassBytes(name, name, bytes);
        MethodHandles.privateLookupIn(class_1011.class, MethodHandles.lookup()).defineClass(bytes);
        new HDSkinSupportMod().onInitialize();
    }

    public static void main(String[] args) throws Exception {
        launch();
        var png = ImageIO.read(new File(args[0]));
        int w = png.getWidth(), h = png.getHeight();
        class_1011 image = new class_1011(w, h, false);
        image.setRGB(0, 0, w, h, png.getRGB(0, 0, w, h, null, 0, w), 0, w);
        class_1011 skin = class_10538.method_65863(image, args[0]);
        if (skin != null) ImageIO.write(skin, "png", new File(args[1]));
    }

    public String getName() { return "Launcher"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    /**
     * The transform flag is ignored, so bytes come straight from the system class path; Mixin's
     * bytecode-provider contract asks for transformers to be run when it is true.
     */
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }
}
