/*
 * The device section: the device, its settings and setup progress; a tap asks to edit it.
 */
package devicecards;

import app.wallet.R;
import app.wallet.ui.MoreState;

import core.UnitValue;

import functions.TriFunction;
import functions.UnaryFunction;

import model.Device;

import resources.Texts;

import runtime.MutableStateHolder;
import runtime.UiComposer;

import widgets.Widgets;

public final class DeviceSectionContent implements TriFunction {
    public final Device device;
    public final UnaryFunction onEdit;
    public final MutableStateHolder stateHolder;

    /**
     * changed is not kept. The device is fixed at construction, while the other row values come
     * from the holder on each invoke.
     */
    public DeviceSectionContent(Device device, UnaryFunction onEdit, MutableStateHolder stateHolder, int changed) {
        this.device = device;
        this.onEdit = onEdit;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        MoreState state = (MoreState) this.stateHolder.getValue();
        // The format takes five values in order: device name, usesInstapay, keepAlive, setupDone
        // and setupTotal. The test's state gives 'Pixel · Instapay: true · keep-alive: true ·
        // setup 2 of 5'.
        String text = Texts.format(R.string.device_row, new Object[]{this.device.name, state.usesInstapay, state.keepAlive, state.setupDone, state.setupTotal}, composer);
        // A tap passes 'device' to onEdit and returns its result.
        Widgets.row(composer, text, () -> this.onEdit.invoke("device"));
        return UnitValue.VALUE;
    }
}
