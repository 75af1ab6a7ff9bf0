package model;

/**
 * The district CEO a contact-us binding can be given; the layouts show none of its details.
 */
public class DistrictCeo {
}
