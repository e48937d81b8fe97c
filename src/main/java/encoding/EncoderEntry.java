/*
 * Holds two final fields set once by the constructor, so the pair never changes after creation.
 */
package encoding;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * One entry of a resource encoder registry (Glide keeps its own private): resource class a and
 * its encoder b.
 */
public final class EncoderEntry {
    public final Class a;
    public final ResourceEncoder b;

    public EncoderEntry(Class a, ResourceEncoder b) {
        this.a = a;
        this.b = b;
    }
}
