/*
 * Stand-in for SaveState (io.github.prototypez.savestate): marks a field that the generated
 * *AutoSaveState helper saves with the instance state and restores.
 */
package io.github.prototypez.savestate.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AutoRestore {
}
