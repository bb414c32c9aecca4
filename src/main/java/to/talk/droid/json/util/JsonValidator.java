/*
 * Base for objects that check their own fields after JSON parsing. Subclasses implement
 * onParseComplete and validatePostDeserialization and pass ValidationResult values to
 * throwExceptionIfInvalid. That method turns a failed result into an InvalidJsonException that
 * carries the reason. Because the exception is an IOException, any handler for IOException catches
 * it, including the ones in JsonParser's list and map parsers.
 */
package to.talk.droid.json.util;

import com.google.common.base.Strings;

import java.io.IOException;

public abstract class JsonValidator
{
    /**
     * This is a non-static inner class, so each instance is bound to an enclosing JsonValidator
     * and can only be created through one.
     */
    public class InvalidJsonException extends IOException {
        public InvalidJsonException(final String msg) {super(msg);}
    }

    protected void throwExceptionIfInvalid(final ValidationResult validationResult)
            throws InvalidJsonException
    {
        final boolean isInvalid = !validationResult.isValid();
        final String reasonForBeingInvalid = validationResult.getReasonForBeingInvalid();

        if (isInvalid)
            throw new InvalidJsonException(reasonForBeingInvalid);
    }

    protected abstract void onParseComplete()
            throws InvalidJsonException;

    protected abstract void validatePostDeserialization()
            throws InvalidJsonException;

    public static class ValidationResult
    {
        private final boolean _valid;
        private final String _reasonForBeingInvalid;

        private ValidationResult(boolean valid, String reasonForBeingInvalid)
        {
            this._valid = valid;
            this._reasonForBeingInvalid = reasonForBeingInvalid;
        }

        public boolean isValid()
        {
            return _valid;
        }

        public String getReasonForBeingInvalid()
        {
            return _reasonForBeingInvalid;
        }

        public static ValidationResult valid() {
            return new ValidationResult(true, "");
        }

        public static ValidationResult invalid(String reasonForBeingInvalid) {
            // A null reason becomes an empty string, so getReasonForBeingInvalid never returns
            // null; valid() also stores an empty reason.
            return new ValidationResult(false, Strings.nullToEmpty(reasonForBeingInvalid));
        }
    }
}
