package app.vision;

/**
 * A remote model manager registration that ComponentRegistrar looks up in the component container.
 */
public final class ComponentRegistration {
}
