/*
 * Abstract DataBinder base for a player layout. It holds previous, play/pause and next image
 * views, the ConstraintLayout root, a SeekBar and a title TextView, and passes zero local fields
 * to DataBinder. RingtonePlayerBinding supplies the dirty-flag methods; this class only stores the
 * views it is handed.
 */
package app.binding;

import android.view.View;

import databinding.DataBinder;

public abstract class PlayerBaseBinding extends DataBinder {
    public final android.widget.ImageView previousButton;
    public final android.widget.ImageView playPauseButton;
    public final android.widget.ImageView nextButton;
    public final androidx.constraintlayout.widget.ConstraintLayout playerRoot;
    public final android.widget.SeekBar seekBar;
    public final android.widget.TextView titleText;
    public PlayerBaseBinding(Object _bindingComponent, View _root,
                                android.widget.ImageView previousButton, android.widget.ImageView playPauseButton,
                                android.widget.ImageView nextButton, androidx.constraintlayout.widget.ConstraintLayout playerRoot,
                                android.widget.SeekBar seekBar, android.widget.TextView titleText) {
        super(0, _root, _bindingComponent);
        this.previousButton = previousButton;
        this.playPauseButton = playPauseButton;
        this.nextButton = nextButton;
        this.playerRoot = playerRoot;
        this.seekBar = seekBar;
        this.titleText = titleText;
    }

}
