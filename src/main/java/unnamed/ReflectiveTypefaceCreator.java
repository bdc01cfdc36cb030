/*
 * Builds a Typeface by calling Typeface's static createFromFamiliesWithDefault through reflection.
 * The method is looked up with a one-element array of the family class, a String and two ints,
 * then made accessible. createTypeface places one family in an array of familyClass and passes
 * "sans-serif", -1 and -1.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceCreator extends ReflectiveTypefaceBase {
    @Override // unnamed.ReflectiveTypefaceBase
    public final Typeface createTypeface(Object family) {
        try {
            Object families = Array.newInstance(this.familyClass, 1);
            Array.set(families, 0, family);
            return (Typeface) this.createMethod.invoke(null, families, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Access and invocation failures are rethrown as RuntimeException, so callers need not
            // handle checked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override // unnamed.ReflectiveTypefaceBase
    public final Method findCreateMethod(Class cls) throws NoSuchMethodException {
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance((Class<?>) cls, 1).getClass(), String.class, int.class, int.class);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
