package gov.lanrario.lunzi.base.interfaces;

/**
 * An enum that is sent to and read from the server as another value (its code or name).
 *
 * @param <E> the enum
 * @param <S> the value it is sent as
 */
public interface BaseTransformerEnum<E, S> {

    /**
     * The enum constant for a value from the server.
     */
    E deserialize(S value);

    /**
     * The value sent to the server for this constant.
     */
    S serialize();
}
