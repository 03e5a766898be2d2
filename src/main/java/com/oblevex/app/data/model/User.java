/*
 * Holds one user's profile and session values as an immutable value type, with every property
 * nullable. Instances come from the builder, from the Gson adapter, or from `Builder.fromJson`,
 * which maps a nested server response onto the builder. The type is also `Parcelable`, so a `User`
 * can be passed between Android components.
 */
package com.oblevex.app.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class User implements Parcelable {
  @Nullable
  public abstract String username();

  @Nullable
  public abstract String fullname();

  @Nullable
  public abstract String handphone();

  @Nullable
  public abstract String email();

  @Nullable
  public abstract String avatar();

  @Nullable
  public abstract String token();

  @Nullable
  public abstract String farmerid();

  @Nullable
  public abstract String groupName();

  @Nullable
  public abstract String district();

  @Nullable
  public abstract String partnerid();

  /**
   * Registering this adapter lets Gson read and write `User` through the AutoValue implementation,
   * since the abstract class cannot be instantiated directly.
   */
  public static TypeAdapter<User> typeAdapter(Gson gson) {
    return new AutoValue_User.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new AutoValue_User.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setUsername(String username);
    public abstract Builder setFullname(String fullname);
    public abstract Builder setHandphone(String handphone);
    public abstract Builder setEmail(String email);
    public abstract Builder setAvatar(String avatar);
    public abstract Builder setToken(String token);
    public abstract Builder setFarmerid(String farmerid);
    public abstract Builder setPartnerid(String partnerid);
    public abstract Builder setGroupName(String groupName);
    public abstract Builder setDistrict(String district);
    public abstract User build();

    /**
     * Expects a response shaped like `{"token": ..., "data": {"attributes": {...}}}`. A missing
     * `data` or `attributes` object throws instead of returning a partial user. A key that is
     * absent or JSON null is skipped, which leaves that property null.
     */
    public static User fromJson(JsonObject jsonObject) {
      Builder builder = User.builder();

      JsonObject attribute = jsonObject.getAsJsonObject("data").get("attributes").getAsJsonObject();

      if (attribute.has("username") && !attribute.get("username").isJsonNull()) {
        builder.setUsername(attribute.get("username").getAsString());
      }
      if (attribute.has("email") && !attribute.get("email").isJsonNull()) {
        builder.setEmail(attribute.get("email").getAsString());
      }
      if (attribute.has("farmerid") && !attribute.get("farmerid").isJsonNull()) {
        builder.setFarmerid(attribute.get("farmerid").getAsString());
      }
      if (attribute.has("fullname") && !attribute.get("fullname").isJsonNull()) {
        builder.setFullname(attribute.get("fullname").getAsString());
      }
      if (attribute.has("handphone") && !attribute.get("handphone").isJsonNull()) {
        builder.setHandphone(attribute.get("handphone").getAsString());
      }
      if (attribute.has("partnerid") && !attribute.get("partnerid").isJsonNull()) {
        builder.setPartnerid(attribute.get("partnerid").getAsString());
      }
      // The server key `picture` fills the `avatar` property.
      if (attribute.has("picture") && !attribute.get("picture").isJsonNull()) {
        builder.setAvatar(attribute.get("picture").getAsString());
      }
      // Unlike the other values, the token is read from the top level of the response, not from
      // `attributes`.
      if (jsonObject.has("token") && !jsonObject.get("token").isJsonNull()) {
        builder.setToken(jsonObject.get("token").getAsString());
      }
      // The attribute keys here are capitalised, unlike the lowercase keys above.
      if (attribute.has("GroupName") && !attribute.get("GroupName").isJsonNull()) {
        builder.setGroupName(attribute.get("GroupName").getAsString());
      }
      if (attribute.has("SubDistrictName") && !attribute.get("SubDistrictName").isJsonNull()) {
        // Keeps only the text before the first space, so "North Side" gives "North". An empty
        // string gives "". A value with a leading space also gives "", because the first split
        // element is empty.
        builder.setDistrict(attribute.get("SubDistrictName").getAsString().split(" ")[0]);
      }

      return builder.build();
    }
  }
}
