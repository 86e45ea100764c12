/*
 * Holds the selected position as LiveData and saves each selection to SettingsStore.
 */
package apa.jhihrphapa.fqc.rmijx;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.client.module.data.local.store.prefs.SettingsStore;

public class SelectionViewModel extends ViewModel {
	public final MutableLiveData<Integer> selected;
	public SelectionViewModel() {
		// Starts at 1, so observers get a value before any call to select.
		selected = new MutableLiveData<>(1);
	}
	public void select(int position) {
		SettingsStore.getInstance().saveSelection(position);
		// The position is saved even when it is unchanged, but observers are only notified on a
		// real change. For example, with a value of 1, select(1) only saves, while select(3) saves
		// and publishes 3. setValue must run on the main thread.
		if (selected.getValue() != position) {
			selected.setValue(position);
		}
	}

	public void idleOne() {
		for (int i = 0; i < 13; i++) {
		}
	}

	public void idleTwo() {
		for (int i = 0; i < 36; i++) {
		}
	}

	public String simpleNameDoubled() {
		simpleNameEcho();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}

	public String simpleNameRepeated() {
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}

	public String simpleNameEcho() {
		simpleNameRepeated();
		String name = getClass().getSimpleName();
		return name.isEmpty() ? name : name + name;
	}
}
