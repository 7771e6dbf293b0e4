package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    /**
     * Passes every change through to the chip's field A; when that is null the event is dropped.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = chip.A;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
