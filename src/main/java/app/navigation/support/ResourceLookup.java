/*
 * Returns the parser of the Document at the node's root when there is one. A detached node, or a
 * document with no parser, gets a new HTML parser built on each call.
 */
package app.navigation.support;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;

public abstract class ResourceLookup {
    public static Parser lookupResource(Node node) {
        Node root = node.root();
        Document rootNode;
        if (root instanceof Document) {
            rootNode = (Document) root;
        } else {
            rootNode = null;
        }
        Parser registry;
        if (rootNode != null) {
            registry = rootNode.parser();
            if (registry != null) {
                return registry;
            }
        }
        registry = new Parser(new HtmlTreeBuilder());
        return registry;
    }
}
