package gov.lanrario.lunzi.util;

import android.content.Context;
import android.graphics.Color;

import java.util.Random;

public class RandomColorUtil {

    private static final Random RANDOM = new Random();

    /**
     * A light colour for tag backgrounds, so dark text stays readable on it.
     */
    public static int getRandomColor(Context context) {
        int red = 160 + RANDOM.nextInt(96);
        int green = 160 + RANDOM.nextInt(96);
        int blue = 160 + RANDOM.nextInt(96);
        return Color.rgb(red, green, blue);
    }
}
