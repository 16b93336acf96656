// Stand-in for Fragmentation, androidx flavour (me.yokeyword.fragmentation), not served by any
// registry here: the animations of fragment switches (the app only passes it on; switches here
// use the platform's default fragment animations).
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
