package app.navigation.support;

import nodes.Node;
import nodes.RootNode;
import providers.DefaultProvider;
import registry.Registry;

public abstract class ResourceLookup {
    /**
     * Uses the root's registry when the root is a RootNode that has one. Otherwise a new Registry
     * is built on every call and is never stored.
     */
    public static Registry lookupResource(Node node) {
        Node root = node.root();
        RootNode rootNode;
        if (root instanceof RootNode) {
            rootNode = (RootNode) root;
        } else {
            rootNode = null;
        }
        Registry registry;
        if (rootNode != null) {
            registry = rootNode.registry;
            if (registry != null) {
                return registry;
            }
        }
        registry = new Registry(new DefaultProvider());
        return registry;
    }
}
