package me.yokeyword.fragmentation.anim;

/**
 * Stand-in for the Fragmentation library's DefaultHorizontalAnimator: the horizontal slide a
 * started fragment asks for; fragments change without animation here (see FragmentAnimator).
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {
}
