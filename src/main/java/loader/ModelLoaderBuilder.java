/*
 * Has a single method, so it can be given as a lambda; the returned ModelLoader is raw-typed.
 */
package loader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Builds a Glide model loader from the multi-model factory.
 */
public interface ModelLoaderBuilder {
    ModelLoader build(MultiModelLoaderFactory factory);
}
