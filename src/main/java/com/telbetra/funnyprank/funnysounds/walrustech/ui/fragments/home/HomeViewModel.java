/*
 * Holds the list of SoundItem for the home screen. getAllRingtones launches LoadAllRingtones in
 * the view-model scope, on the main dispatcher combined with ringtoneSource, while the list is
 * empty. Once the list has items, it calls the callback straight away instead.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.home;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import elements.ContextElement;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import model.SoundItem;

public final class HomeViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ContextElement
            ringtoneSource = new ContextElement(0);
    public ArrayList<SoundItem> ringtones = new ArrayList<>();

    public HomeViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public final void getAllRingtones(Function0<Unit> onRingtonesLoaded) {

        // Only emptiness is checked, so each call made before a load fills the list, or after a
        // load that adds nothing, launches another LoadAllRingtones.
        if (this.ringtones.isEmpty()) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            // viewModelScope cancels this job when the view model is cleared.
            BuildersKt.launch(scope, mainDispatcher.plus(this.ringtoneSource), CoroutineStart.DEFAULT, new LoadAllRingtones(this, onRingtonesLoaded));
        } else {
            onRingtonesLoaded.invoke();
        }
    }

    /** The sound list, as the settings and player screens name it. */
    public final ArrayList<SoundItem> getItems() {
        // Returns the live list, not a copy.
        return ringtones;
    }
}
