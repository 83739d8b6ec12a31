/*
 * The licence (kind 4) and messages (kind 5) sections; a tap asks to edit that part.
 */
package actions;

import app.wallet.R;
import app.wallet.ui.Account;
import app.wallet.ui.Counts;
import app.wallet.ui.MoreState;

import core.UnitValue;

import functions.TriFunction;
import functions.UnaryFunction;

import resources.Texts;

import runtime.MutableStateHolder;
import runtime.UiComposer;

import widgets.Widgets;

/**
 * Draws one section's row from the holder's current state. Kind 4 gives the licence row, and any
 * other kind gives the messages row, not just 5. A tap passes that row's part name to onEdit.
 */
public final class StateSectionContent implements TriFunction {
    public final UnaryFunction onEdit;
    public final MutableStateHolder stateHolder;
    public final int kind;

    public StateSectionContent(UnaryFunction onEdit, MutableStateHolder stateHolder, int kind) {
        this.onEdit = onEdit;
        this.stateHolder = stateHolder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The state is read on each invoke, so the composition that follows a new holder value
        // shows the new values.
        MoreState state = (MoreState) this.stateHolder.getValue();
        String text;
        String part;
        if (this.kind == 4) {
            // Account is built from subscription, revoked and configured but read back as
            // configured, revoked and subscription. That is the row's order, for example
            // 'Configured: false · revoked: false · subscription: null' on launch.
            Account account = new Account(state.subscription, state.revoked, state.licenseConfigured);
            text = Texts.format(R.string.licence_row, new Object[]{account.configured, account.revoked, account.subscription}, composer);
            part = "licence";
        } else {
            // Counts takes notReached, unparsed and held and gives them back as dead, unparsed and
            // held; waiting comes straight from the state. The test's state gives 'Not reached: 4
            // · unparsed: 8 · held: 6 · waiting: 7'.
            Counts counts = new Counts(state.notReached, state.unparsed, state.held);
            text = Texts.format(R.string.messages_row, new Object[]{counts.dead, counts.unparsed, counts.held, state.waiting}, composer);
            part = "messages";
        }
        // The click callback returns whatever onEdit returns for 'licence' or 'messages'.
        Widgets.row(composer, text, () -> this.onEdit.invoke(part));
        return UnitValue.VALUE;
    }
}
