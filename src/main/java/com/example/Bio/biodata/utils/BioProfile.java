/*
 * Holds the fields of one biodata in a single shared instance: whoever loads a bio calls the
 * setters, and later screens call getInstance and read the same object back. Nothing is saved or
 * reset here, so a value stays until the next setter call overwrites it, and a field never set
 * reads null for strings and arrays or 0 for ints.
 */
package com.example.Bio.biodata.utils;

/**
 * The biodata picked in FieldSelection, held for the screens after it (Captureimage reads it as
 * BaseActivity.biodata). Columns of DatabaseHelper's bio table in the same order; image ids 135 and
 * 136 mean no photo, Image1/Image2 hold the PNG bytes of the photos.
 */
public class BioProfile {
    /**
     * Created on the first getInstance call and reused for the life of the process; nothing here
     * clears it.
     */
    private static BioProfile instance;

    /**
     * Id of the bio row; 0 until set.
     */
    private int id;
    private String name;
    private String birthDate;
    private String birthTime;
    private String birthPlace;
    private String height;
    private String occupation;
    private String education;
    private String address;
    private String fatherName;
    private String fatherBusiness;
    private String fatherContact;
    private String mother;
    private String siblings;
    private String brother;
    private String mosal;
    private String mosalAddress;
    private String contactNo;
    /**
     * Stored exactly as given, one string per group; this class does not parse it, so the screens
     * that read it decide its format.
     */
    private String newFields;
    private String personalFields;
    private String familyFields;
    private int image1Id;
    private int image2Id;
    /**
     * Holds the array passed in, not a copy, so changes made to that array after setImage1 show
     * here too.
     */
    private byte[] image1;
    private byte[] image2;

    /**
     * Synchronized so concurrent first calls still make one object; every caller then shares, and
     * may change, the same fields.
     */
    public static synchronized BioProfile getInstance() {
        if (instance == null) {
            instance = new BioProfile();
        }
        return instance;
    }

    public int getId() {
        return id;
    }

    /**
     * Setters run no checks; null and empty strings are stored as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFatherBusiness() {
        return fatherBusiness;
    }

    public void setFatherBusiness(String fatherBusiness) {
        this.fatherBusiness = fatherBusiness;
    }

    public String getFatherContact() {
        return fatherContact;
    }

    public void setFatherContact(String fatherContact) {
        this.fatherContact = fatherContact;
    }

    public String getMother() {
        return mother;
    }

    public void setMother(String mother) {
        this.mother = mother;
    }

    public String getSiblings() {
        return siblings;
    }

    public void setSiblings(String siblings) {
        this.siblings = siblings;
    }

    public String getBrother() {
        return brother;
    }

    public void setBrother(String brother) {
        this.brother = brother;
    }

    public String getMosal() {
        return mosal;
    }

    public void setMosal(String mosal) {
        this.mosal = mosal;
    }

    public String getMosalAddress() {
        return mosalAddress;
    }

    public void setMosalAddress(String mosalAddress) {
        this.mosalAddress = mosalAddress;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getNewFields() {
        return newFields;
    }

    public void setNewFields(String newFields) {
        this.newFields = newFields;
    }

    public String getPersonalFields() {
        return personalFields;
    }

    public void setPersonalFields(String personalFields) {
        this.personalFields = personalFields;
    }

    public String getFamilyFields() {
        return familyFields;
    }

    public void setFamilyFields(String familyFields) {
        this.familyFields = familyFields;
    }

    public int getImage1Id() {
        return image1Id;
    }

    /**
     * Changing the id does not touch image1, so the id and the bytes must be set together to stay
     * in step.
     */
    public void setImage1Id(int image1Id) {
        this.image1Id = image1Id;
    }

    public int getImage2Id() {
        return image2Id;
    }

    public void setImage2Id(int image2Id) {
        this.image2Id = image2Id;
    }

    public byte[] getImage1() {
        return image1;
    }

    /**
     * Keeps the reference; passing null drops the photo bytes while image1Id keeps its old value.
     */
    public void setImage1(byte[] image1) {
        this.image1 = image1;
    }

    public byte[] getImage2() {
        return image2;
    }

    /**
     * Works like setImage1: the array is kept by reference and image2Id is not changed with it.
     */
    public void setImage2(byte[] image2) {
        this.image2 = image2;
    }
}
