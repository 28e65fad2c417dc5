/*
 * Binds a render factory to NozyxiumSpiderEntity.entity when the model registry event fires on the
 * client. Each renderer the factory builds draws the entity with a SpiderModel and a shadow of
 * radius 0.5, and it always uses one fixed texture.
 */
package fr.prisafen.nozyxion_mod.entity.renderer;

import fr.prisafen.nozyxion_mod.entity.NozyxiumSpiderEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SpiderModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class NozyxiumSpiderRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // NozyxiumSpiderEntity.entity must already be set when this event fires; the lambda
            // itself is only stored here and is called later with a render manager.
            RenderingRegistry.registerEntityRenderingHandler(NozyxiumSpiderEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new SpiderModel(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The entity argument is ignored, so every spider gets this same texture.
                        return new ResourceLocation("nozyxion_mod:textures/nozyxium_spider.png");
                    }
                };
            });
        }
    }
}
