/*
 * Keeps the favorites list as one string in app preferences and reads it back with Gson into a
 * list of Favorite. Every change is a full read-modify-write: getList loads the whole list, the
 * caller edits it, and saveList writes the whole list back under SAVE_LIST_FAVORITE. New ids are
 * derived from the last stored entry, and getListFavorite returns a reversed copy with angle
 * brackets swapped for display symbols.
 */
package com.calnera.calculator580.csdl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.model.Favorite;
import com.calnera.calculator580.preferen.PreferenceApp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FavoriteDb {

    /**
     * The new id is one more than the last entry's id, so with stored ids 0, 3, 4 the new favorite
     * gets 5, and an empty list starts at 0. Deleting the last entry lets its id be handed out
     * again.
     */
    public static void insertFavorite(Favorite favorite) {
        List<Favorite> saveList = getList();
        if (saveList.size() > 0) {
            int id = saveList.get((saveList.size() - 1)).id();
            id++;
            favorite.id(id);
        } else {
            favorite.id(0);
        }
        saveList.add(favorite);
        saveList(saveList);
    }

    private static List<Favorite> getList() {
        String[] stringS = new String[1];
        stringS[0] = getStringList();
        List<Favorite> saveList;
        // A parse exception yields an empty list instead of propagating, and so does a stored
        // string that UtilsNew.isEmpty reports as empty.
        if (!UtilsNew.isEmpty(stringS)) {
            try {
                saveList = getListFromString(stringS[0]);
            } catch (Exception e) {
                saveList = new ArrayList<>();
            }
        } else {
            saveList = new ArrayList<>();
        }
        return saveList;
    }

    public static List<Favorite> getListFavorite() {
        List<Favorite> favorites = new ArrayList<>();
        for (Favorite favorite : getList()) {
            String expression = favorite.values();
            // The ≚ and ≜ substitutions change only the returned objects; nothing is saved here,
            // so the stored string keeps the original characters.
            if (expression.contains("<") || expression.contains(">")) {
                if (expression.contains("<"))
                    expression = expression.replaceAll("<", "≚");
                if (expression.contains(">"))
                    expression = expression.replaceAll(">", "≜");
                favorite.values(expression);
            }
            // Inserting at index 0 reverses the stored order: stored ids 0, 1, 2 come back as 2,
            // 1, 0.
            favorites.add(0, favorite);
        }
        return favorites;
    }

    public static void deleteFavorite(int id) {
        List<Favorite> saveList = getList();
        Favorite save = null;
        for (Favorite s : saveList) {
            if (s.id() == id) {
                save = s;
                break;
            }
        }
        // Only the first entry with a matching id is removed, and nothing is written when no entry
        // matches.
        if (save != null) {
            saveList.remove(save);
            saveList(saveList);
        }
    }

    public static void deleteAll() {
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_LIST_FAVORITE, "");
    }

    private static String getStringList() {
        return PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.SAVE_LIST_FAVORITE, "");
    }

    private static void saveList(List<Favorite> list) {
        String data = list.toString();
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_LIST_FAVORITE, data);
    }

    private static List<Favorite> getListFromString(String string) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Favorite>>() {
        }.getType();
        return gson.fromJson(string, type);
    }
}
