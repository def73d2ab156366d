/*
 * Records, by annotation name and then by class name, which fields and constructors carry
 * injection annotations. It also lists which classes contain injection points and which types can
 * be bound, so the RoboGuice injector can look them up from these lists. Each fill method writes
 * into a collection the caller passes in. The annotation maps reuse an inner map that is already
 * present and create and store one otherwise.
 */
package com.sydara.tictactoe;

import com.google.inject.AnnotationDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import roboguice.fragment.FragmentUtil;

@SuppressWarnings("UnusedDeclaration")
public class AnnotationDatabaseImpl extends AnnotationDatabase {
  /**
   * Registers field names, first for the Guice Inject annotation and then for InjectView, grouped
   * by declaring class; each put replaces any set already stored for that class under the same
   * annotation.
   */
  @Override
  public void fillAnnotationClassesAndFieldsNames(
      HashMap<String, Map<String, Set<String>>> annotation2Class2fieldNames) {

    String injectName = "com.google.inject.Inject";
    // Looking up before creating keeps entries already placed under this annotation instead of
    // discarding them.
    Map<String, Set<String>> class2fieldNames = annotation2Class2fieldNames.get(injectName);

    if (class2fieldNames == null) {
      class2fieldNames = new HashMap<>();
      annotation2Class2fieldNames.put(injectName, class2fieldNames);
    }

    // A new set is made for each class because the map stores the set itself, so reusing one set
    // would give every class the same field names.
    Set<String> fieldNames = new HashSet<>();

    fieldNames.add("vibrator");
    class2fieldNames.put("com.sydara.tictactoe.helper.HapticFeedbackHelper", fieldNames);

    fieldNames = new HashSet<>();
    fieldNames.add("application");
    class2fieldNames.put("com.sydara.tictactoe.helper.PreferenceHelperImpl", fieldNames);

    fieldNames = new HashSet<>();
    fieldNames.add("toeGame");
    fieldNames.add("htmlHelper");
    fieldNames.add("hapticFeedbackHelper");
    class2fieldNames.put("com.sydara.tictactoe.activity.GameActivity", fieldNames);

    fieldNames = new HashSet<>();
    fieldNames.add("toeGame");
    fieldNames.add("htmlHelper");
    fieldNames.add("coinTossHelper");
    fieldNames.add("hapticFeedbackHelper");
    class2fieldNames.put("com.sydara.tictactoe.activity.MainActivity", fieldNames);


    String injectViewName = "roboguice.inject.InjectView";
    class2fieldNames = annotation2Class2fieldNames.get(injectViewName);

    if (class2fieldNames == null) {
      class2fieldNames = new HashMap<>();
      annotation2Class2fieldNames.put(injectViewName, class2fieldNames);
    }

    fieldNames = new HashSet<>();
    fieldNames.add("gridLayout");
    fieldNames.add("messageTurnIndicatorValue");
    fieldNames.add("getMessageTurnIndicator");
    fieldNames.add("newGameButton");
    // GameActivity appears again without clashing with its Inject entry, because this map belongs
    // to the InjectView annotation.
    class2fieldNames.put("com.sydara.tictactoe.activity.GameActivity", fieldNames);

    fieldNames = new HashSet<>();
    fieldNames.add("messageYouWillBe");
    fieldNames.add("skillSpinner");
    fieldNames.add("coinTossButton");
    fieldNames.add("onePlayerButton");
    fieldNames.add("twoPlayerButton");
    fieldNames.add("buttonNewGame");
    fieldNames.add("turnDisplay");
    class2fieldNames.put("com.sydara.tictactoe.activity.MainActivity", fieldNames);
  }

  @Override
  public void fillAnnotationClassesAndMethods(
      HashMap<String, Map<String, Set<String>>> annotation2Class2methodNames) {
    // Nothing to do

  }

  @Override
  public void fillAnnotationClassesAndConstructors(
      HashMap<String, Map<String, Set<String>>> annotation2Class2methodNames) {
    String injectName = "com.google.inject.Inject";
    Map<String, Set<String>> class2methodNames = annotation2Class2methodNames.get(injectName);

    if (class2methodNames == null) {
      class2methodNames = new HashMap<>();
      annotation2Class2methodNames.put(injectName, class2methodNames);
    }

    Set<String> methodNames = new HashSet<>();
    // Constructors are keyed like fields, with each entry written as "<init>" followed by the
    // parameter type, here a ToeGame constructor taking a PreferenceHelper.
    methodNames.add("<init>:com.sydara.tictactoe.helper.PreferenceHelper");
    class2methodNames.put("com.sydara.tictactoe.engine.ToeGame", methodNames);
  }

  /**
   * These are exactly the classes named in the field and constructor maps above.
   */
  @Override
  public void fillClassesContainingInjectionPointSet(HashSet<String> injectedClasses) {
    injectedClasses.add("com.sydara.tictactoe.helper.HapticFeedbackHelper");
    injectedClasses.add("com.sydara.tictactoe.engine.ToeGame");
    injectedClasses.add("com.sydara.tictactoe.helper.PreferenceHelperImpl");
    injectedClasses.add("com.sydara.tictactoe.activity.GameActivity");
    injectedClasses.add("com.sydara.tictactoe.activity.MainActivity");
  }

  /**
   * Lists the types that can be bound, covering the helpers, the game engine and the Android
   * widget and service types the annotated fields use.
   */
  @Override
  public void fillBindableClasses(HashSet<String> injectedClasses) {
    injectedClasses.add("com.sydara.tictactoe.helper.CoinTossHelper");
    injectedClasses.add("com.sydara.tictactoe.helper.HapticFeedbackHelper");
    injectedClasses.add("com.sydara.tictactoe.helper.HtmlHelper");
    injectedClasses.add("android.widget.TextView");
    injectedClasses.add("android.app.Application");
    injectedClasses.add("com.sydara.tictactoe.engine.ToeGame");
    injectedClasses.add("android.widget.RadioButton");
    injectedClasses.add("android.widget.Button");
    injectedClasses.add("com.sydara.tictactoe.helper.PreferenceHelper");
    injectedClasses.add("android.support.v7.widget.GridLayout");
    injectedClasses.add("android.os.Vibrator");
    injectedClasses.add("android.widget.Spinner");
    // Fragment manager types are added only when FragmentUtil reports the matching fragment
    // support as present.
    if (FragmentUtil.hasNative) {
      injectedClasses.add("android.app.FragmentManager");
    }
    if (FragmentUtil.hasSupport) {
      injectedClasses.add("android.support.v4.app.FragmentManager");
    }
  }
}
