// Stand-in for Fragmentation, androidx flavour (me.yokeyword.fragmentation), not served by any
// registry here: the extra fragment transaction of an activity (the app only passes it on).
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentManager;

public class ExtraTransaction {
    final FragmentManager fragmentManager;

    ExtraTransaction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
