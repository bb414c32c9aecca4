/*
 * Wraps LoganSquare serialization and parsing so that callers get Guava Optional values instead of
 * exceptions. Static methods take the target class as an argument, while instance methods use the
 * class given to the constructor and the logger from getLogger. The safe variants catch failures,
 * log them and return absent. unSafeSerialize and unSafeDeserialize throw instead, including on
 * null or empty input.
 */
package to.talk.droid.json.util;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.NoSuchMapperException;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The purpose of this class is to allow for easy JSON parsing
 */

public class JsonParser<T>
{
    protected final Class<T> _tClass;
    private static final Logger _logger = LoggerFactory.getLogger(JsonParser.class);

    public JsonParser(Class<T> clazz)
    {
        _tClass = clazz;
    }

    /**
     * A null object returns absent without logging. A missing mapper is logged at error level, and
     * any other failure only at debug.
     */
    public static <U> Optional<String> serialize(U obj) {
        if (obj != null) {
            try {
                return Optional.of(unSafeSerialize(obj));
            } catch (NoSuchMapperException e) { // NOSONAR
                _logger.error("Serialization error: ", e);
            } catch (Exception e) {
                _logger.debug("Serialization error:", e);
            }
        }
        return Optional.absent();
    }

    public static <U> String unSafeSerialize(U obj) throws Exception
    {
        if (obj == null) throw new Exception("null while serializing");
        return LoganSquare.serialize(obj);
    }

    public static <T> Optional<T> deserialize(String jsonString, Class<T> clazz) {
        return deserialize(jsonString, clazz, _logger);
    }


    public static <T> Optional<List<T>> deserializeList(String jsonString, Class<T> clazz) {
        return deserializeList(jsonString, clazz, _logger);
    }

    public Optional<T> deserialize(String jsonString) {
        return deserialize(jsonString, _tClass, getLogger());
    }

    public Optional<List<T>> deserializeList(String jsonString) {
        return deserializeList(jsonString, _tClass, getLogger());
    }

    public Optional<Map<String, T>> deserializeMap(String jsonString) {
        return deserializeMap(jsonString, _tClass, getLogger());
    }

    /**
     * Catches every exception from unSafeDeserialize, so null, empty or malformed text all end as
     * absent. fromNullable also covers a parser that returns null.
     */
    private static <T> Optional<T> deserialize(String jsonString, Class<T> clazz, Logger logger) {
        T ret = null;
        try {
            ret = unSafeDeserialize(jsonString, clazz);
        } catch (Exception e) {
            logger.debug("ignoring json:", e);
        }
        return Optional.fromNullable(ret);
    }

    public static <T> T unSafeDeserialize(String jsonString, Class<T> clazz) throws Exception
    {
        if (Strings.isNullOrEmpty(jsonString)) {
            throw new Exception("jsonString null or empty while deserializing");
        }

        T ret = LoganSquare.parse(jsonString, clazz);
        return ret;
    }


    /**
     * Null or empty text skips parsing and returns absent. Only IOException is caught and logged
     * here, so exceptions of other types from LoganSquare reach the caller.
     */
    private static <T> Optional<List<T>> deserializeList(String jsonString, Class<T> clazz, Logger logger)
    {
        List<T> ret = null;
        if (!Strings.isNullOrEmpty(jsonString)) {
            try {
                ret = LoganSquare.parseList(jsonString, clazz);
            } catch (IOException e) {
                logger.debug("ignoring json:", e);
            }
        }

        return Optional.fromNullable(ret);
    }


    /**
     * Follows the same rules as deserializeList: empty input gives absent, and only IOException is
     * caught and logged.
     */
    private static <T> Optional<Map<String, T>> deserializeMap(String jsonString, Class<T> clazz, Logger logger)
    {
        Map<String, T> ret = null;
        if (!Strings.isNullOrEmpty(jsonString)) {
            try {
                ret = LoganSquare.parseMap(jsonString, clazz);
            } catch (IOException e)
            {
                logger.debug("ignoring json:", e);
            }
        }

        return Optional.fromNullable(ret);
    }

    /**
     * A null list returns absent. The element class is passed so that LoganSquare can choose the
     * mapper for the items.
     */
    public static <U> Optional<String> serializeList(List<U> list, Class<U> clazz) {
        if (list != null) {
            try {
                return Optional.of(LoganSquare.serialize(list, clazz));
            } catch (Exception e) {
                _logger.debug("Serialization of list error:", e);
            }
        }
        return Optional.absent();
    }

    /**
     * The instance deserialize methods log through this method, so a subclass can override it to
     * send parse failures to its own logger.
     */
    protected Logger getLogger()
    {
        return _logger;
    }
}
