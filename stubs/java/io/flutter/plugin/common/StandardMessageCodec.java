// Stand-in for the Flutter embedding (host program: the Flutter engine, libflutter.so, is not available here):
// encodes null, Boolean, Integer (and Short/Byte), Long, Double (and Float), String, byte[],
// int[], long[], double[], List and Map, nested, into tagged bytes and decodes them back (Map as
// HashMap, List as ArrayList).
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter's codec writes in native byte order with compact size prefixes and aligned arrays; this
 * stub writes big-endian with four-byte sizes, so its bytes are not Flutter's and only this stub
 * reads them back.
 */
public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    private static final byte NULL = 0;
    private static final byte TRUE = 1;
    private static final byte FALSE = 2;
    private static final byte INT = 3;
    private static final byte LONG = 4;
    private static final byte DOUBLE = 6;
    private static final byte STRING = 7;
    private static final byte BYTE_ARRAY = 8;
    private static final byte INT_ARRAY = 9;
    private static final byte LONG_ARRAY = 10;
    private static final byte DOUBLE_ARRAY = 11;
    private static final byte LIST = 12;
    private static final byte MAP = 13;

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeValue(new DataOutputStream(bytes), message);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Flutter returns a direct buffer here; this stub wraps a heap array.
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Flutter's decodeMessage reads the given buffer and leaves its position advanced; this
        // stub reads a duplicate, so the caller's buffer is left as it was.
        ByteBuffer view = message.duplicate();
        byte[] data = new byte[view.remaining()];
        view.get(data);
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            Object value = readValue(in);
            if (in.available() > 0) {
                throw new IllegalArgumentException("Message corrupted");
            }
            return value;
        } catch (IOException e) {
            throw new IllegalArgumentException("Message corrupted", e);
        }
    }

    /**
     * Flutter's writeValue and readValueOfType are protected so subclasses can add types, and
     * Flutter also encodes BigInteger and float[]; here both methods are private static and those
     * values throw.
     */
    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof Boolean) {
            out.writeByte((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.writeByte(INT);
            out.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Double || value instanceof Float) {
            out.writeByte(DOUBLE);
            out.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof CharSequence) {
            out.writeByte(STRING);
            byte[] utf8 = value.toString().getBytes("UTF-8");
            out.writeInt(utf8.length);
            out.write(utf8);
        } else if (value instanceof byte[]) {
            out.writeByte(BYTE_ARRAY);
            out.writeInt(((byte[]) value).length);
            out.write((byte[]) value);
        } else if (value instanceof int[]) {
            out.writeByte(INT_ARRAY);
            out.writeInt(((int[]) value).length);
            for (int v : (int[]) value) {
                out.writeInt(v);
            }
        } else if (value instanceof long[]) {
            out.writeByte(LONG_ARRAY);
            out.writeInt(((long[]) value).length);
            for (long v : (long[]) value) {
                out.writeLong(v);
            }
        } else if (value instanceof double[]) {
            out.writeByte(DOUBLE_ARRAY);
            out.writeInt(((double[]) value).length);
            for (double v : (double[]) value) {
                out.writeDouble(v);
            }
        } else if (value instanceof List) {
            out.writeByte(LIST);
            out.writeInt(((List<?>) value).size());
            for (Object item : (List<?>) value) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            out.writeByte(MAP);
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    private static Object readValue(DataInputStream in) throws IOException {
        byte type = in.readByte();
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return Boolean.TRUE;
            case FALSE:
                return Boolean.FALSE;
            case INT:
                return in.readInt();
            case LONG:
                return in.readLong();
            case DOUBLE:
                return in.readDouble();
            case STRING: {
                byte[] utf8 = new byte[in.readInt()];
                in.readFully(utf8);
                return new String(utf8, "UTF-8");
            }
            case BYTE_ARRAY: {
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                return data;
            }
            case INT_ARRAY: {
                int[] data = new int[in.readInt()];
                for (int i = 0; i < data.length; i++) {
                    data[i] = in.readInt();
                }
                return data;
            }
            case LONG_ARRAY: {
                long[] data = new long[in.readInt()];
                for (int i = 0; i < data.length; i++) {
                    data[i] = in.readLong();
                }
                return data;
            }
            case DOUBLE_ARRAY: {
                double[] data = new double[in.readInt()];
                for (int i = 0; i < data.length; i++) {
                    data[i] = in.readDouble();
                }
                return data;
            }
            case LIST: {
                int size = in.readInt();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case MAP: {
                int size = in.readInt();
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(in), readValue(in));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
