/*
 * Loads plate-number region data and answers lookups on it; each region entry has a code, a name
 * and a list of items with their own code and name. parseCarNumberLetterData(Context) prefers a
 * copy saved in the external cache directory and falls back to staticdata/carnumber.json in
 * assets. checkAndSaveLocalCarNumberStringText writes that saved copy only after the text parses.
 * getCanUseLatinLetter and getNowCarNumber reparse the data on every call and then search its data
 * array in order. The nested classes are the Gson models.
 */
package com.galvino.movingrescue.util;

import android.content.Context;

import com.google.gson.Gson;

import gov.lanrario.lunzi.util.LanrarioIOUtils;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.util.EncodingUtils;

public class LicensePlateNumberProvinceCityLetterParseUtil {

    /**
     * Returns null instead of throwing when Gson rejects the text; Gson also gives null for empty
     * input.
     */
    public static CarNumberProvinceLetterData parseProvinceLetterData(String rawJsonContent) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(rawJsonContent, CarNumberProvinceLetterData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据省的Code 地区编号 获取到改省可用的字母编号
     */
    public static Set<String> getCanUseLatinLetter(Context context, String provinceCode) {
        // Returns an empty set when the code is empty or when no entry has exactly that code. The
        // set keeps no particular order.
        Set<String> latinLetterArray = new HashSet<>();
        if (LanrarioStringUtils.isEmpty(provinceCode)) {
            return latinLetterArray;
        }
        CarNumberJson carNumberJson = parseCarNumberLetterData(context);
        int selectProvince = -1;
        for (int i = 0; i < carNumberJson.data.length; i++) {
            // Uses exact string equality on code, and the first equal entry wins.
            if (carNumberJson.data[i].code.equals(provinceCode)) {
                selectProvince = i;
                break;
            }
        }
        if (selectProvince < 0) {
            return latinLetterArray;
        }
        // Adds each item code of the matched entry; duplicate codes collapse into one element.
        for (int i = 0; i < carNumberJson.data[selectProvince].items.length; i++) {
            latinLetterArray.add(carNumberJson.data[selectProvince].items[i].code);
        }
        return latinLetterArray;
    }

    /**
     * 优先读取缓存的json文件，否则读取asset目录下的json
     */
    public static CarNumberJson parseCarNumberLetterData(Context context) {
        if (context == null) {
            return null;
        }

        File file = getSavedCarLicenseJsonFile(context);
        // The saved file is used only if it exists and parses to a non-null result; otherwise the
        // asset copy is read.
        if (file != null && file.exists()) {
            String json = "";
            try {
                FileInputStream is = new FileInputStream(file.getAbsoluteFile());
                // available() is taken as the file length and filled by a single read. Any
                // exception leaves json empty, which parses to null and so falls back to the
                // asset.
                int lenght = is.available();
                byte[] buffer = new byte[lenght];
                is.read(buffer);
                json = EncodingUtils.getString(buffer, "UTF-8");
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            CarNumberJson carNumberJson = parseCarNumberLetterData(json);
            if (carNumberJson != null) {
                return carNumberJson;
            } else {
                return parseCarNumberLetterData(LanrarioIOUtils.loadAssetTextAsString(context, "staticdata/carnumber.json"));
            }
        } else {
            return parseCarNumberLetterData(LanrarioIOUtils.loadAssetTextAsString(context, "staticdata/carnumber.json"));
        }
    }

    /**
     * Returns {regionCode, itemCode}, or null when no entry name is a prefix of province. Example:
     * for an entry named X with code 11 and province Xabc, slot 0 becomes 11. Slot 1 stays null
     * when no item name is a prefix of letter.
     */
    public static String[] getNowCarNumber(Context context, String province, String letter) {
        String[] carNumber = new String[2];
        CarNumberJson carNumberJson = parseCarNumberLetterData(context);
        int selectProvince = -1;
        for (int i = 0; i < carNumberJson.data.length; i++) {
            // Matching is by prefix, not equality, so the first entry in array order whose name
            // starts province is chosen.
            if (province.startsWith(carNumberJson.data[i].name)) {
                selectProvince = i;
                carNumber[0] = carNumberJson.data[i].code;
                break;
            }
        }
        if (selectProvince < 0) {
            return null;
        }
        for (int i = 0; i < carNumberJson.data[selectProvince].items.length; i++) {
            if (letter.startsWith(carNumberJson.data[selectProvince].items[i].name)) {
                carNumber[1] = carNumberJson.data[selectProvince].items[i].code;
                break;
            }
        }
        return carNumber;
    }

    public static CarNumberJson parseCarNumberLetterData(String rawJsonContent) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(rawJsonContent, CarNumberJson.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The saved copy lives at <external cache>/resource/CarNumberJsonData.json.
     */
    private static final String FILE_NAME = "CarNumberJsonData.json";
    private static final String CHCHEDIR = "resource";

    /**
     * Returns the saved copy's path and creates the resource directory if needed; the file itself
     * may not exist yet. Returns null when context is null, when there is no external cache
     * directory, or when directory setup throws.
     */
    public static File getSavedCarLicenseJsonFile(Context context) {
        if (context == null) {
            return null;
        }
        String rootPath = "";
        try {
            File rootCacheDir = context.getExternalCacheDir();
            if (rootCacheDir == null) {
                return null;
            }
            if (!rootCacheDir.exists()) {
                rootCacheDir.mkdirs();
            }
            rootPath = rootCacheDir.getAbsolutePath() + "/" + CHCHEDIR;
            File chcheDirectory = new File(rootPath);
            if (!chcheDirectory.exists()) {
                chcheDirectory.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return new File(rootPath, FILE_NAME);
    }

    /**
     * Saving happens only when text parses to a non-null model, so a bad download leaves the
     * existing copy untouched. The old file is deleted and then replaced with the full text.
     */
    public static void checkAndSaveLocalCarNumberStringText(String text, Context context) {
        if (context == null) {
            return;
        }
        CarNumberJson carNumberJson = parseCarNumberLetterData(text);
        if (carNumberJson == null) {
            return;
        }
        File file = getSavedCarLicenseJsonFile(context);
        if (file == null) {
            return;
        }
        try {
            if (file.exists()) {
                file.delete();
            }
            OutputStream os = new FileOutputStream(file, false);// true表示在文件末尾追加字符串
            byte[] bytes = text.getBytes();
            os.write(bytes);
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Model for parseProvinceLetterData: a list of provinces with id and name, and a list of
     * letter arrays.
     */
    public class CarNumberProvinceLetterData implements Serializable {
        public ProvinceListData[] provinceList;
        public LetterListData[] letterList;
    }

    public class ProvinceListData implements Serializable {
        public int id;
        public String name;
    }

    public class LetterListData implements Serializable {
        public String[] letter;
    }

    /**
     * Root model of the cached and asset data: data holds one CarNumberData per region, each with
     * its items.
     */
    public class CarNumberJson implements Serializable {
        public CarNumberData[] data;
    }

    public class CarNumberData implements Serializable {
        public String code;
        public String name;
        public String first;
        public Item[] items;
    }

    public class Item implements Serializable {
        public String code;
        public String name;
    }
}
