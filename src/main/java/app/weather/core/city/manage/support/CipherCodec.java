/*
 * Converts objects to a text form and back. serialize writes the value as Gson JSON and puts a
 * header in front of it. The header holds a key class name, a value class name and a one-character
 * container type. deserialize splits that header in parseHeader, loads the named classes and
 * routes the JSON body through dispatchDecode to a list, map, set or single-value decoder. Each
 * decoder parses the JSON loosely, then re-parses every element into the recorded class.
 * buildHeader and parseHeader must agree on the layout: key name, delimiter, value name,
 * delimiter, type character, markerChar, JSON.
 */
package app.weather.core.city.manage.support;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import common.Logger;
import app.ui2.StringDecoder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 解析序列化
 * */
public final class CipherCodec {
    /**
     * Used both to produce the JSON body in serialize and to parse it back in every decoder; the
     * no-argument constructor supplies a default instance.
     */
    private final Gson gson;
    private static final String logTag = StringDecoder.decode("");
    /**
     * Separates the key class name, value class name and type character in the header; parseHeader
     * hands it to String.split, which treats it as a regular expression.
     */
    private static final String delimiter = StringDecoder.decode("");
    private static final char valueMarker = 'V';
    /**
     * Ends the header: parseHeader keeps only the text after the first occurrence of this
     * character in the last split part.
     */
    private static final char markerChar = '@';

    public CipherCodec(Gson gson) {
        this.gson = gson;
    }

    /**
     * 数据类型头
     */
    public final class TypeHeader {
        public static final char TYPE_PLAIN = '0';//直接json
        public static final char TYPE_LIST = '1';//数组
        public static final char TYPE_MAP = '2';//map
        public final String cipherText; // 密文
        /**
         * For lists and sets this is the element class and for plain values the value's own class;
         * it is null when the header held an empty name or the class could not be loaded.
         */
        public final Class keyClass; //key类型
        public final Class valueClass; // value类型
        public final char dataType; // 数据类型

        public static final char TYPE_SET = '3'; //set


        public TypeHeader(char dataType, String cipherText, Class keyClazz, Class valueClazz) {
            this.cipherText = cipherText;
            this.keyClass = keyClazz;
            this.valueClass = valueClazz;
            this.dataType = dataType;
        }

    }

    /**
     * Reads parts[0] as the key class name, parts[1] as the value class name and the first
     * character of parts[2] as the type; input that splits into fewer than three parts throws
     * ArrayIndexOutOfBoundsException.
     */
    private TypeHeader parseHeader(String serializedText) {
        Logger.debug(logTag, StringDecoder.decode("") + serializedText);
        String[] parts = serializedText.split(delimiter); // 按分隔符分割字符串
        char dataType = parts[2].charAt(0); // 第三部分是数据类型

        String keyClassName = parts[0];
        Class keyClazz = null;

        // 检查每个部分的有效性并解析类型
        if (keyClassName != null && keyClassName.length() != 0) {
            try {
                keyClazz = Class.forName(keyClassName); // 加载 key class 的类
            } catch (ClassNotFoundException e) {
                // A missing class is only logged and leaves the class null; decodeList, decodeMap
                // and decodeSet then return an empty collection.
                Logger.error(e);
            }
        }

        String valueClassName = parts[1];
        Class valueClazz = null;


        if (valueClassName != null && valueClassName.length() != 0) {
            try {
                valueClazz = Class.forName(valueClassName); // 加载 value class 的类
            } catch (ClassNotFoundException e) {
                Logger.error(e);
            }
        }

        //去掉头部后密文
        String cipherText = stripHeaderPrefix(parts[parts.length - 1]);
        TypeHeader th = new TypeHeader(dataType, cipherText, keyClazz, valueClazz);
        Logger.debug(logTag, StringDecoder.decode("") + th.cipherText);
        return th;
    }

    /**
     * Empty or null JSON yields null without calling Gson, while malformed JSON still throws
     * JsonSyntaxException to the caller.
     */
    private <T> T fromJsonOrNull(String json, Type typeOfT) throws JsonSyntaxException {
        if (TextUtils.isEmpty(json)) return null;
        return gson.fromJson(json, typeOfT);
    }

    /**
     * Plain values use keyClass as their target type; a type character outside the four constants
     * returns null.
     */
    private <T> T dispatchDecode(String cipherText, CipherCodec.TypeHeader th) throws Exception {
        Class keyClazz = th.keyClass;
        Class valueClazz = th.valueClass;
        switch (th.dataType) {
            case CipherCodec.TypeHeader.TYPE_PLAIN:
                return (T) this.decodeSingle(cipherText, keyClazz);
            case CipherCodec.TypeHeader.TYPE_LIST:
                return (T) this.decodeList(cipherText, keyClazz);
            case CipherCodec.TypeHeader.TYPE_MAP:
                return (T) this.decodeMap(cipherText, keyClazz, valueClazz);
            case CipherCodec.TypeHeader.TYPE_SET:
                return (T) this.decodeSet(cipherText, keyClazz);
            default:
                return null;
        }
    }

    private String stripHeaderPrefix(String serializedText) {
        int index = serializedText.indexOf(markerChar); // 查找标记字符的位置
        if (index == -1) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        return serializedText.substring(index + 1); // 返回标记字符后的字符串
    }

    /**
     * 封装头部
     */
    private <T> String buildHeader(String cipherText, T value) {
        // value must be non-null because its class is read below. The type is chosen by testing
        // List, then Map, then Set, and anything else is plain. For collections the recorded
        // classes come from the first element the iterator returns.
        char dataType = CipherCodec.TypeHeader.TYPE_PLAIN;
        String keyClassName = "";
        String valueClassName = "";
        //list
        //数据类型
        if (List.class.isAssignableFrom(value.getClass())) {
            dataType = CipherCodec.TypeHeader.TYPE_LIST;
            List list = (List) value;
            //获取类名
            if (!list.isEmpty()) keyClassName = list.get(0).getClass().getName();
        }
        //map
        else if (Map.class.isAssignableFrom(value.getClass())) {
            dataType = CipherCodec.TypeHeader.TYPE_MAP;
            Map map = (Map) value;
            // An empty map leaves both names empty. The header then starts with two delimiters,
            // parseHeader yields null classes and deserialize returns an empty HashMap.
            if (!map.isEmpty()){
                Iterator<Map.Entry> iterator = map.entrySet().iterator();
                if (iterator.hasNext()) {
                    Map.Entry next = iterator.next();
                    keyClassName = next.getKey().getClass().getName();
                    valueClassName = next.getValue().getClass().getName();
                }
            }
        }
        //set
        else if (Set.class.isAssignableFrom(value.getClass())) {
            dataType = CipherCodec.TypeHeader.TYPE_SET;
            Set set = (Set) value;
            if (!set.isEmpty()) {
                Iterator<?> iterator = set.iterator();
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    keyClassName = next.getClass().getName();
                }
            }

        }
        //单类型
        else {
            dataType = CipherCodec.TypeHeader.TYPE_PLAIN;
            keyClassName = value.getClass().getName();
        }

        // For example, an ArrayList holding one object yields its class name, the delimiter, an
        // empty value name, the delimiter, then "1@" and the JSON array.
        return keyClassName + delimiter + valueClassName + delimiter + dataType + "" + markerChar + cipherText;

    }

    private <T> T decodeList(String cipherText, Class<?> keyClazz) throws Exception {
        if (keyClazz == null) {
            return (T) new ArrayList<T>();
        }
        // T is erased at runtime, so Gson fills the list with generic JSON values such as maps,
        // strings and numbers rather than keyClazz instances.
        Type type = new TypeToken<List<T>>() {
        }.getType();
        List<T> data = fromJsonOrNull(cipherText, type);
        int count = data.size();
        for (int i = 0; i < count; i++) {
            // Each element is written back to JSON and parsed as keyClazz, then replaces itself in
            // place, so the returned list holds typed objects.
            data.set(i, fromJsonOrNull(gson.toJson(data.get(i)), keyClazz));
        }

        return (T) data;
    }

    private <K, V, T> T decodeMap(String cipherText, Class<?> keyClazz, Class<?> valueClazz) throws Exception {
        Map<K, V> map = new HashMap<>();
        // Both classes are needed to rebuild entries, so a header missing either name returns an
        // empty map.
        if (keyClazz == null || valueClazz == null) {
            return (T) map;
        }
        Type type = new TypeToken<Map<K, V>>() {
        }.getType();
        Map<K, V> data = fromJsonOrNull(cipherText, type);

        for (Map.Entry<K, V> entry : data.entrySet()) {
            // Keys and values are each re-parsed into their recorded classes and placed in a new
            // HashMap, whatever map type was originally serialized.
            map.put(fromJsonOrNull(gson.toJson(entry.getKey()), keyClazz), fromJsonOrNull(gson.toJson(entry.getValue()), valueClazz));
        }

        return (T) map;
    }

    private <T> T decodeSingle(String cipherText, Class<?> keyClazz) throws Exception {
        return fromJsonOrNull(cipherText, keyClazz);
    }

    private <T> T decodeSet(String cipherText, Class<?> keyClazz) throws Exception {
        Set<T> newData = new HashSet<>();
        if (keyClazz == null) {
            return (T) newData;
        }
        Type type = new TypeToken<Set<T>>() {
        }.getType();
        Set<T> data = fromJsonOrNull(cipherText, type);
        for (T t : data) {
            // Converted elements go into a new HashSet, so elements that become equal after
            // conversion collapse into one.
            newData.add(fromJsonOrNull(gson.toJson(t), keyClazz));
        }
        return (T) newData;
    }

    /**
     * Null or empty input returns null before any parsing; a string without the marker character
     * throws IllegalArgumentException from stripHeaderPrefix.
     */
    public <T> T deserialize(String cipherText) throws Exception {
        Logger.info(logTag, StringDecoder.decode("") + cipherText);
        if (TextUtils.isEmpty(cipherText)) return null;
        TypeHeader th = parseHeader(cipherText);
        Logger.info(logTag, StringDecoder.decode("") + th.cipherText);
        if (th == null) return null;
        if (th.cipherText == null) return null;
        return dispatchDecode(th.cipherText, th);
    }

    public CipherCodec() {
        this.gson = new Gson();
    }

    public String serialize(Object save) {
        // The JSON body is produced first and the header is built from the runtime class of save,
        // so save must not be null.
        String plainText = gson.toJson(save);
        Logger.info(logTag, StringDecoder.decode("") + plainText);
        String serialized=buildHeader(plainText, save);
        Logger.info(logTag, StringDecoder.decode("") + serialized);
        return serialized;
    }

    /**
     * Runs an empty loop 15 times and produces no result.
     */
    public void spinShort() {
        for (int i = 0; i < 15; i++) {
        }
    }

    /**
     * Runs an empty loop 82 times, then spinShort.
     */
    public void spinLong() {
        for (int i = 0; i < 82; i++) {
        }
        spinShort();
    }

    /**
     * Calls getDoubledSimpleNameTwo and discards its value, then returns the simple class name
     * written twice, e.g. "CipherCodecCipherCodec"; an empty simple name is returned as is.
     */
    public String getDoubledSimpleNameOne() {
        getDoubledSimpleNameTwo();
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    public String getDoubledSimpleNameTwo() {
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    /**
     * Same result as getDoubledSimpleNameOne, computed after a call whose value is discarded.
     */
    public String getDoubledSimpleNameThree() {
        getDoubledSimpleNameTwo();
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

}
