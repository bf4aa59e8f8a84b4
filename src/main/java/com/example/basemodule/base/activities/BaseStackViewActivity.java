/*
 * Keeps one fragment stack per MenuType and runs fragment transactions against a single container
 * id that subclasses supply. Pushes add a fragment to the container and, if asked, to the current
 * menu's stack; pops remove the visible fragment and show the one below it. Changing menu empties
 * the old menu's stack, removing its fragments from the FragmentManager, before the new menu
 * becomes current. Back presses and activity results go to the top of the current stack, and every
 * stack is emptied in onDestroy. The stacks are created in onCreate, so methods that read stackMap
 * before then throw NullPointerException.
 */
package com.example.basemodule.base.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.basemodule.base.framents.BaseBindingFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public abstract class BaseStackViewActivity extends BaseActivity {

  private Map<MenuType, Stack<Fragment>> stackMap = new HashMap<>();

  /**
   * Starts at HOME; setCurrentMenu is the only place it changes.
   */
  private MenuType currentMenu = MenuType.HOME;

  public BaseStackViewActivity() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initStackFragments();
  }

  /**
   * An unknown tag does nothing, and the cast fails if the tag belongs to a fragment that is not a
   * DialogFragment.
   */
  public void dismissDialog(String dialogTag) {
    DialogFragment fragment =
        (DialogFragment) getSupportFragmentManager().findFragmentByTag(dialogTag);
    if (fragment != null) {
      fragment.dismissAllowingStateLoss();
    }
  }

  @Override
  protected void onDestroy() {
    clearAll();
    super.onDestroy();
  }

  private void initStackFragments() {
    for (MenuType menuType : MenuType.values()) {
      stackMap.put(menuType, new Stack<Fragment>());
    }
  }

  /**
   * The fragment is tagged with its simple class name, so several instances of one class share a
   * tag. The visible fragment is hidden, not removed, so popFragment can show it again. With
   * addToStack false, the fragment is shown but untracked, so back and pop ignore it.
   */
  public void pushFragment(Fragment fragment, boolean addToStack) {

    if (addToStack) {
      stackMap.get(currentMenu).push(fragment);
    }

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

    // Read before the commit, so this is the fragment that was on screen before the push.
    Fragment currentFrag = getCurrentFragment();
    if (currentFrag != null) {
      ft.hide(currentFrag);
    }

    ft.add(getFragmentContainerResId(), fragment,
        fragment.getClass().getSimpleName());

    // Lets pushes run even after state is saved, at the cost of losing the change if that state is
    // restored.
    ft.commitAllowingStateLoss();
  }

  /**
   * Adds the new fragment over the current one without hiding it, so both stay visible.
   */
  public void pushFragmentWithoutHidingCurrent(Fragment fragment, boolean addToStack) {

    if (addToStack) {
      stackMap.get(currentMenu).push(fragment);
    }

    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.add(getFragmentContainerResId(), fragment,
        fragment.getClass().getSimpleName());
    ft.commitAllowingStateLoss();
  }

  /**
   * Only records the fragment in the stack; no transaction runs, so it appears on screen only if
   * it was added some other way.
   */
  public void pushFragmentNonReplace(Fragment fragment) {
    stackMap.get(currentMenu).push(fragment);
  }

  /**
   * With one entry or none nothing happens, so a menu's root fragment is never popped here. For
   * stack [A, B, C], C is popped, the visible fragment is removed from the container, and B is
   * shown if it was hidden.
   */
  public void popFragment() {
    Stack<Fragment> fragmentStack = stackMap.get(currentMenu);
    if (fragmentStack.size() > 1) {
      Fragment prev = fragmentStack.elementAt(fragmentStack.size() - 2);
      fragmentStack.pop();

      FragmentManager manager = getSupportFragmentManager();
      FragmentTransaction ft = manager.beginTransaction();
      Fragment currentFragment = getCurrentFragment();
      if (currentFragment != null) {
        ft.remove(currentFragment);
      }
      if (!prev.isVisible()) {
        ft.show(prev);
      }
      ft.commitAllowingStateLoss();
      // Runs the transaction at once, so code after popFragment already sees the previous fragment
      // shown.
      manager.executePendingTransactions();
    }
  }

  public void clearFragmentsInStack(MenuType menuType) {
    Stack<Fragment> stack = stackMap.get(menuType);
    if (stack != null) {
      // Each removal is committed and executed in turn, so the FragmentManager is already updated
      // when this method returns.
      while (!stack.isEmpty()) {
        Fragment fragment = stack.pop();
        if (fragment != null) {
          getSupportFragmentManager().beginTransaction()
              .remove(fragment)
              .commitAllowingStateLoss();
          getSupportFragmentManager().executePendingTransactions();
        }
      }
      stack.clear();
    }
  }

  public void clearFragmentsInCurrentStack() {
    clearFragmentsInStack(currentMenu);
  }

  /**
   * The keys are every MenuType once onCreate has run.
   */
  public void clearAll() {
    for (MenuType menuType : stackMap.keySet()) {
      clearFragmentsInStack(menuType);
    }
  }

  /**
   * Empties the current stack before changing menu, even when menuType is unchanged. With the
   * container cleared, the pushed fragment becomes the first entry of the new menu's stack.
   */
  public void switchToOtherMenu(MenuType menuType, Fragment fragment) {
    clearFragmentsInCurrentStack();
    setCurrentMenu(menuType);
    pushFragment(fragment, true);
  }

  /**
   * Leaving a menu removes all of its fragments; setting the menu that is already current keeps
   * its stack.
   */
  public void setCurrentMenu(MenuType currentMenu) {
    if (this.currentMenu != currentMenu) {
      clearFragmentsInCurrentStack();
      this.currentMenu = currentMenu;
    }
  }

  public MenuType getCurrentMenuType() {
    return currentMenu;
  }

  public Fragment getLastFragmentInStack() {
    if (stackMap.get(currentMenu).size() == 0) {
      return null;
    }
    return stackMap.get(currentMenu).lastElement();
  }

  /**
   * Returns the live stack, so changes the caller makes affect back navigation.
   */
  public Stack<Fragment> getFragmentsInCurrentMenu() {
    return stackMap.get(currentMenu);
  }

  @Override
  public void onBackPressed() {
    // At a menu's root, a visible BaseBindingFragment whose forceHandleBackPress returns true is
    // dismissed instead of the default handling. Otherwise the activity's normal back behaviour
    // runs.
    if (stackMap.get(currentMenu).size() <= 1) {
      // Let the current BaseBindingFragment handle the back press first
      Fragment fragment = getCurrentFragment();
      if (fragment instanceof BaseBindingFragment) {
        BaseBindingFragment bindingFragment = (BaseBindingFragment) fragment;
        if (bindingFragment.forceHandleBackPress()) {
          bindingFragment.dismiss();
          return;
        }
      }
      super.onBackPressed();
    } else {
      // Deeper in the stack, a visible BaseBindingFragment closes itself through dismiss; any
      // other fragment, or no visible one, is popped here.
      Fragment fragment = getCurrentFragment();
      if (fragment instanceof BaseBindingFragment) {
        BaseBindingFragment bindingFragment = (BaseBindingFragment) fragment;
        bindingFragment.dismiss();
      } else {
        popFragment();
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only the top fragment of the current stack receives the result; an empty stack ignores it.
    if (stackMap.get(currentMenu).size() == 0) return;

    stackMap.get(currentMenu).lastElement().onActivityResult(requestCode,
        resultCode, data);
  }

  protected abstract int getFragmentContainerResId();

  /**
   * Counts the fragment the FragmentManager finds for the container only if it is visible, so a
   * hidden one gives null.
   */
  public Fragment getCurrentFragment() {
    Fragment fragment = getSupportFragmentManager()
        .findFragmentById(getFragmentContainerResId());
    if ((fragment != null) && fragment.isVisible()) {
      return fragment;
    } else {
      return null;
    }
  }

  /**
   * Needs at least two entries; with fewer, Stack.get throws ArrayIndexOutOfBoundsException.
   */
  public Fragment getBeforeCurrentFragment() {
    Stack<Fragment> fragments = stackMap.get(currentMenu);
    return fragments.get(fragments.size() - 2);
  }

  /**
   * Matches by full class name, so a subclass of cls does not count. isFragmentShowing compares
   * simple names instead.
   */
  public boolean isScreenShown(Class<?> cls) {
    List<Fragment> fragments = getFragmentsInCurrentMenu();
    if (fragments != null && fragments.size() > 0) {
      for (Fragment fragment : fragments) {
        if (fragment != null &&
            fragment.getClass().getName().equals(cls.getName())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Searches from the bottom of the stack, so it returns the earliest pushed instance of cls.
   */
  public Fragment getFragmentInCurrentMenu(Class<?> cls) {
    List<Fragment> fragments = getFragmentsInCurrentMenu();
    if (fragments != null && fragments.size() > 0) {
      for (Fragment fragment : fragments) {
        if (fragment != null &&
            fragment.getClass().getName().equals(cls.getName())) {
          return fragment;
        }
      }
    }
    return null;
  }

  public boolean isFragmentShowing(Class<?> cls) {
    Fragment fragment = getCurrentFragment();
    return fragment != null &&
        fragment.getClass().getSimpleName().equals(cls.getSimpleName());
  }


  public Fragment findFragmentByTag(String tag) {
    return getSupportFragmentManager().findFragmentByTag(tag);
  }

  /**
   * Scans from the top and removes only the topmost instance of cls, from both the container and
   * the stack. The removal is committed but not executed here.
   */
  public void removeFragmentOutOfStack(Class cls) {
    Stack<Fragment> fragments = getFragmentsInCurrentMenu();

    if (fragments == null || fragments.isEmpty()) {
      return;
    }

    for (int i = fragments.size() - 1; i >= 0; i--) {
      Fragment fragment = fragments.elementAt(i);
      if (fragment != null &&
          fragment.getClass().getName().equals(cls.getName())) {
        getSupportFragmentManager().beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss();

        fragments.removeElementAt(i);

        return;
      }
    }
  }

  /**
   * Each value keys its own fragment stack, created for every value in onCreate.
   */
  public static enum MenuType {
    HOME,
    CATEGORIES,
    FAVORITES,
    DOWNLOAD,
    ABOUT,
    LIVE,
    SETTINGS,
    MY_PERSONAL
  }
}
