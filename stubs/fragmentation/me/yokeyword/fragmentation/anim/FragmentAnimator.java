package me.yokeyword.fragmentation.anim;

/**
 * Stand-in for the Fragmentation library's FragmentAnimator: the transition a fragment or activity
 * asks for in onCreateFragmentAnimator(). This stand-in changes fragments without animation, so
 * the animator carries nothing.
 */
public class FragmentAnimator {
}
