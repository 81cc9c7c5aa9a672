/*
 * Checks the helpers in Preconditions. Each null check must throw its own exception type and
 * message. The stack trace must be cut so its top frame is the calling code, not the helper. The
 * null-tolerant equality and int comparison helpers must give exact results.
 */
package app.checks;

import static app.checks.Preconditions.areEqual;
import static app.checks.Preconditions.compareInts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.NullValueException;

import org.junit.Test;

public class PreconditionsTest {

  /**
   * Wrapping the check makes the thrown message name this method and its parameter, which the
   * message assertion below expects.
   */
  private static void checkParameter(Object value) {
    Preconditions.checkNotNullParameter(value, "value");
  }

  @Test
  public void nullChecksThrowWithATraceThatStartsAtTheCaller() {
    Preconditions.checkNotNull("set", "name");
    checkParameter("set");
    IllegalStateException state = assertThrows(IllegalStateException.class, () -> Preconditions.checkNotNull(null, "name"));
    assertEquals("name must not be null", state.getMessage());
    // The top frame must belong to the test class, so none of Preconditions' own frames may stay
    // on top of the trace.
    assertEquals(PreconditionsTest.class.getName(), state.getStackTrace()[0].getClassName());

    IllegalArgumentException parameter = assertThrows(IllegalArgumentException.class, () -> checkParameter(null));
    assertEquals("Parameter specified as non-null is null: method app.checks.PreconditionsTest.checkParameter, parameter value",
        parameter.getMessage());
    // The top frame is the wrapper that received the null, not checkNotNullParameter itself.
    assertEquals("checkParameter", parameter.getStackTrace()[0].getMethodName());

    NullValueException npe = assertThrows(NullValueException.class, () -> Preconditions.throwJavaNpe());
    assertEquals(PreconditionsTest.class.getName(), npe.getStackTrace()[0].getClassName());
  }

  @Test
  public void areEqualAndCompareInts() {
    assertTrue(areEqual(null, null));
    assertFalse(areEqual(null, "a"));
    assertFalse(areEqual("a", null));
    // new String makes a distinct object, so true here must come from equals and not from
    // identity.
    assertTrue(areEqual("a", new String("a")));
    // Subtracting these extremes would overflow: MIN_VALUE - 1 wraps to MAX_VALUE and would give a
    // positive result. The required -1, and the exact 1 and 0 below, mean compareInts returns
    // exactly -1, 0 or 1 and does not subtract.
    assertEquals(-1, compareInts(Integer.MIN_VALUE, 1));
    assertEquals(1, compareInts(Integer.MAX_VALUE, -1));
    assertEquals(0, compareInts(7, 7));
  }
}
