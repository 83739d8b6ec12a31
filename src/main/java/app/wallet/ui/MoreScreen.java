/*
 * The settings screen's sections, each a column node, and the version caption's prefix and suffix.
 */
package app.wallet.ui;

import functions.TriFunction;

import layout.Arrangements;
import layout.ColumnPolicies;

import modifier.Alignments;

import node.NodeSetters;

import runtime.Composables;
import runtime.UiComposer;

public final class MoreScreen {
    public static final String versionPrefix = "v";
    public static final String versionSuffix = "";

    /**
     * Emits one column node. The node is created and given a top-arranged, start-aligned column
     * measure policy before content runs, and content receives the new node as its first argument.
     * end(true) then closes the node. changed is not read, and content is always passed 0.
     */
    public static void section(TriFunction content, UiComposer composer, int changed) {
        composer.startNode();
        composer.createNode(NodeSetters.CONSTRUCTOR);
        Composables.setProperty(composer, NodeSetters.SET_MEASURE_POLICY, ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0));
        content.invoke(composer.node(), composer, 0);
        composer.end(true);
    }
}
