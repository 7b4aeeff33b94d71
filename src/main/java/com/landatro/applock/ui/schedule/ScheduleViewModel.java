/*
 * Builds the seven-day selector for a schedule. loadWeeks parses a comma-separated list of
 * three-letter day names and produces ListItem rows Monday to Sunday, each flagged when its name
 * was found, then passes the list to WeeksDataAction.
 */
package com.landatro.applock.ui.schedule;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;

import app.model2.ListItem;
import app.model2.AppsData;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class ScheduleViewModel extends ViewModel {

    public final MutableLiveData<List<AppsData>> weeksLiveSource = new MutableLiveData<>();
    public final MutableLiveData<List<ListItem>> weeksLive = new MutableLiveData<>();
    public final MutableLiveData<List<ListItem>> weeksLiveReadOnly = weeksLive;

    public final void loadWeeks(String multiSelectWeeks) {
        // Null becomes an empty string, whose split gives one empty entry, so no day is selected.
        if (multiSelectWeeks == null) multiSelectWeeks = "";
        // Split the comma separated day names and trim each of them.
        Iterable<String> weeks = (Iterable<String>) StringsKt.split(multiSelectWeeks, new String[]{","}, false, 0);
        // Capacity is the split result's size, or 10 if that size isn't known.
        final List<String> weeksSelected = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
        for (String week : weeks) {
            weeksSelected.add(StringsKt.trim((CharSequence) week).toString());
        }

        // Matching is exact and case-sensitive: " Mon,Wed " trims to Mon and Wed, selecting Mo and
        // We, while mon or Monday selects nothing. Ids 0 to 6 follow Monday to Sunday.
        ArrayList<ListItem> weekName = new ArrayList<>();
        weekName.add(new ListItem(0, "Mo", weeksSelected.contains("Mon")));
        weekName.add(new ListItem(1, "Tu", weeksSelected.contains("Tue")));
        weekName.add(new ListItem(2, "We", weeksSelected.contains("Wed")));
        weekName.add(new ListItem(3, "Th", weeksSelected.contains("Thu")));
        weekName.add(new ListItem(4, "Fr", weeksSelected.contains("Fri")));
        weekName.add(new ListItem(5, "Sa", weeksSelected.contains("Sat")));
        weekName.add(new ListItem(6, "Su", weeksSelected.contains("Sun")));

        // Runs the action straight away on the calling thread.
        new WeeksDataAction(this, weekName).run();
    }
}
