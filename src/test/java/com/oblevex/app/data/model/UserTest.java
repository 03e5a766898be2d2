/*
 * Checks that User.Builder.fromJson reads the attributes object under data plus the top-level
 * token, and that absent or null keys stay null. It also checks, through User's equals, that a
 * User survives both a Gson adapter round trip and a Parcel round trip.
 */
package com.oblevex.app.data.model;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    private static User fromJson(String json) {
        return User.Builder.fromJson(JsonParser.parseString(json).getAsJsonObject());
    }

    @Test
    public void fromJsonReadsEveryKey() {
        // picture becomes the avatar and SubDistrictName the district, and the token sits beside
        // data rather than inside its attributes.
        User user = fromJson("{\"data\":{\"attributes\":{\"username\":\"budi\",\"email\":\"budi@example.org\","
                + "\"farmerid\":\"F1\",\"fullname\":\"Budi Santoso\",\"handphone\":\"0812\",\"partnerid\":\"P1\","
                + "\"picture\":\"a.png\",\"GroupName\":\"Tani Maju\",\"SubDistrictName\":\"North Hill\"}},"
                + "\"token\":\"t1\"}");

        // Expects only "North" as the district read from "North Hill".
        assertEquals(User.builder().setUsername("budi").setEmail("budi@example.org").setFarmerid("F1")
                .setFullname("Budi Santoso").setHandphone("0812").setPartnerid("P1").setAvatar("a.png")
                .setGroupName("Tani Maju").setDistrict("North").setToken("t1").build(), user);
    }

    @Test
    public void fromJsonLeavesAbsentAndNullKeysNullAndNeedsData() {
        User user = fromJson("{\"data\":{\"attributes\":{\"fullname\":null,\"SubDistrictName\":\"\"}},\"token\":null}");
        // A null key stays null, but an empty SubDistrictName stays an empty string rather than
        // turning into null.
        assertEquals(User.builder().setDistrict("").build(), user);

        // Without a data object the reader throws NullPointerException.
        assertThrows(NullPointerException.class, () -> fromJson("{\"token\":\"t1\"}"));
    }

    @Test
    public void userSurvivesTheGsonAdapterAndAParcel() throws Exception {
        User user = User.builder().setFullname("Budi Santoso").setFarmerid("F1").setGroupName("Tani Maju").build();

        assertEquals(user, User.typeAdapter(new Gson()).fromJson(User.typeAdapter(new Gson()).toJson(user)));

        Parcel parcel = Parcel.obtain();
        // Written as a Parcelable and read back with User's class loader, so the class can be
        // loaded when the parcel is read.
        parcel.writeParcelable(user, 0);
        parcel.setDataPosition(0);
        assertEquals(user, parcel.readParcelable(User.class.getClassLoader()));
    }
}
