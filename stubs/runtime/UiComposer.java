// Stand-in for the UI toolkit's composer: each pass composes afresh into Views.
package runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import functions.NullaryFunction;

import java.util.ArrayDeque;

import node.NodeFactory;

public final class UiComposer {
    public final boolean inserting = true;
    public int compoundKeyHash;
    public final Context context;
    private final LocalsMap locals = new LocalsMap();
    // the current node, pushed again by each open group
    private final ArrayDeque<View> nodes = new ArrayDeque<>();
    private Object remembered;

    public UiComposer(Context context, ViewGroup root) {
        this.context = context;
        this.nodes.push(root);
    }

    public boolean changed(Object value) {
        // Always true, so every value counts as changed, whereas the toolkit compares it with the
        // stored slot.
        return true;
    }

    public boolean isSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
        // unreached: nothing is skipped
    }

    public void startGroup(int key) {
        this.nodes.push(this.nodes.peek());
    }

    public void startNode() {
        startGroup(0);
    }

    public void createNode(NodeFactory factory) {
        View node = factory.create(this.context);
        ((ViewGroup) this.nodes.pop()).addView(node);
        this.nodes.push(node);
    }

    public void useNode() {
        // unreached: every pass inserts its nodes
    }

    public View node() {
        return this.nodes.peek();
    }

    public void end(boolean node) {
        this.nodes.pop();
    }

    public LocalsMap currentLocals() {
        return this.locals;
    }

    public Object rememberedValue() {
        // One slot is shared by all remember calls, where the toolkit keeps one per call site.
        return this.remembered;
    }

    public void updateRememberedValue(Object value) {
        this.remembered = value;
    }

    public Object consume(NullaryFunction local) {
        return this.locals.getOrDefault(local, local.invoke());
    }
}
