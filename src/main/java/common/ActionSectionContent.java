/*
 * The actions section: one row that runs the action, then reports that it is done.
 */
package common;

import app.wallet.R;

import core.UnitValue;

import functions.NullaryFunction;
import functions.TriFunction;
import functions.UnaryFunction;

import resources.Texts;

import runtime.UiComposer;

import widgets.Widgets;

public final class ActionSectionContent implements TriFunction {
    public final UnaryFunction onCancel;
    public final NullaryFunction onAction;

    /**
     * changed is accepted but not kept.
     */
    public ActionSectionContent(UnaryFunction onCancel, int changed, NullaryFunction onAction) {
        this.onCancel = onCancel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The 'done' text is looked up while composing, because Texts.string needs the composer
        // and the click callback has none.
        String done = Texts.string(R.string.done, composer);
        // A tap runs the action first and then hands 'done' to onCancel, returning its result. In
        // the test, Refresh reloads the launch state and the toast reads 'Done'.
        Widgets.row(composer, Texts.string(R.string.refresh, composer), () -> {
            this.onAction.invoke();
            return this.onCancel.invoke(done);
        });
        return UnitValue.VALUE;
    }
}
