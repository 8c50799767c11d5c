package com.valtavik.fidelite.domain.model;

/**
 * A quiz offer of the promo lists: its images; the answer is typed in the row.
 */
public final class QuizzPromoViewModel extends GenericPromoVPViewModel {
    private final String imageBackground;
    private final String imageForeground;

    public QuizzPromoViewModel(String id, boolean isNew, String validity, String imageBackground,
                               String imageForeground) {
        super(id, null, isNew, validity);
        this.imageBackground = imageBackground;
        this.imageForeground = imageForeground;
    }

    public String getImageBackground() {
        return imageBackground;
    }

    public String getImageForeground() {
        return imageForeground;
    }
}
