/*
 * Holds one userTable row as an object: an int uid and eleven text fields, all fixed at
 * construction except uid, which setUid can change. The constructor rejects null for every text
 * argument, so the getters, equals and hashCode can treat the text as non-null. equals and
 * hashCode both cover all twelve fields, and toString prints them all. Serializable lets an
 * instance travel whole wherever Java serialization is used.
 */
package app.userdata;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UserData implements Serializable {

    /**
     * The only field with a setter; changing it while the object is a HashSet member or HashMap
     * key changes its hashCode and strands that entry.
     */
    private int uid;

    private String biodataTitle;

    private String fullNameHint;

    private String fullNameValue;

    private String personalTitle;

    private String personalDetails;

    private String familyTitle;

    private String familyDetails;

    private String otherTitle;

    private String otherDetails;

    private String firstImage;

    private String secondImage;

    /**
     * Every text parameter is checked before any field is assigned, so a null in any of them
     * throws and no partly filled object is left behind.
     */
    public UserData(
            int uid, String biodataTitle,
            String fullNameHint, String fullNameValue,
            String personalTitle, String personalDetails,
            String familyTitle, String familyDetails,
            String otherTitle, String otherDetails,
            String firstImage, String secondImage
    ) {
        Intrinsics.checkNotNullParameter(biodataTitle, "biodataTitle");
        Intrinsics.checkNotNullParameter(fullNameHint, "fullNameHint");
        Intrinsics.checkNotNullParameter(fullNameValue, "fullNameValue");
        Intrinsics.checkNotNullParameter(personalTitle, "personalTitle");
        Intrinsics.checkNotNullParameter(personalDetails, "personalDetails");
        Intrinsics.checkNotNullParameter(familyTitle, "familyTitle");
        Intrinsics.checkNotNullParameter(familyDetails, "familyDetails");
        Intrinsics.checkNotNullParameter(otherTitle, "otherTitle");
        Intrinsics.checkNotNullParameter(otherDetails, "otherDetails");
        Intrinsics.checkNotNullParameter(firstImage, "firstImage");
        Intrinsics.checkNotNullParameter(secondImage, "secondImage");
        this.uid = uid;
        this.biodataTitle = biodataTitle;
        this.fullNameHint = fullNameHint;
        this.fullNameValue = fullNameValue;
        this.personalTitle = personalTitle;
        this.personalDetails = personalDetails;
        this.familyTitle = familyTitle;
        this.familyDetails = familyDetails;
        this.otherTitle = otherTitle;
        this.otherDetails = otherDetails;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public int getUid() {
        return uid;
    }

    /**
     * update matches rows by this value, so changing it points a later update at a different row,
     * or at none.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getBiodataTitle() {
        return biodataTitle;
    }

    public String getFullNameHint() {
        return fullNameHint;
    }

    public String getFullNameValue() {
        return fullNameValue;
    }

    public String getPersonalTitle() {
        return personalTitle;
    }

    public String getPersonalDetails() {
        return personalDetails;
    }

    public String getFamilyTitle() {
        return familyTitle;
    }

    public String getFamilyDetails() {
        return familyDetails;
    }

    public String getOtherTitle() {
        return otherTitle;
    }

    public String getOtherDetails() {
        return otherDetails;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public String getSecondImage() {
        return secondImage;
    }

    /**
     * uid is compared first, then the eleven text fields in declaration order, each through Intrinsics.areEqual.
     * Two instances with the same uid but different text are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserData)) {
            return false;
        } else {
            UserData that = (UserData)other;
            if (this.uid != that.uid) {
                return false;
            } else if (!Intrinsics.areEqual(this.biodataTitle, that.biodataTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullNameHint, that.fullNameHint)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullNameValue, that.fullNameValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.personalTitle, that.personalTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.personalDetails, that.personalDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.familyTitle, that.familyTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.familyDetails, that.familyDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otherTitle, that.otherTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otherDetails, that.otherDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstImage, that.firstImage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.secondImage, that.secondImage)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from uid and folds in each text field with a factor of 31, in the same order
        // equals compares them, with int overflow wrapping silently; uid 2 and biodataTitle "a"
        // (hash 97) give 2 * 31 + 97 = 159 before fullNameHint is added.
        int result = this.uid;
        // Calling hashCode directly on each field relies on the constructor's non-null checks,
        // since no setter exists for any text field.
        result = result * 31 + this.biodataTitle.hashCode();
        result = result * 31 + this.fullNameHint.hashCode();
        result = result * 31 + this.fullNameValue.hashCode();
        result = result * 31 + this.personalTitle.hashCode();
        result = result * 31 + this.personalDetails.hashCode();
        result = result * 31 + this.familyTitle.hashCode();
        result = result * 31 + this.familyDetails.hashCode();
        result = result * 31 + this.otherTitle.hashCode();
        result = result * 31 + this.otherDetails.hashCode();
        result = result * 31 + this.firstImage.hashCode();
        return result * 31 + this.secondImage.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field in full, including the detail and image strings, with no truncation.
        return "UserData(uid=" + uid + ", biodataTitle=" + biodataTitle +
                ", fullNameHint=" + fullNameHint + ", fullNameValue=" + fullNameValue +
                ", personalTitle=" + personalTitle + ", personalDetails=" + personalDetails +
                ", familyTitle=" + familyTitle + ", familyDetails=" + familyDetails +
                ", otherTitle=" + otherTitle + ", otherDetails=" + otherDetails +
                ", firstImage=" + firstImage + ", secondImage=" + secondImage +
                ")";
    }
}
