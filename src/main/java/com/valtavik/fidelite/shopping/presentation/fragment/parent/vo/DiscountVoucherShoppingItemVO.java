package com.valtavik.fidelite.shopping.presentation.fragment.parent.vo;

/**
 * A discount voucher shown in the shopping list: its title, its amount with the amount's unit, and
 * the category it is listed under (may be null).
 */
public final class DiscountVoucherShoppingItemVO extends ShoppingItem {
    private final CategoryVO category;
    private final String title;
    private final float quantity;
    private final String unit;

    public DiscountVoucherShoppingItemVO(CategoryVO category, String title, float quantity, String unit) {
        this.category = category;
        this.title = title;
        this.quantity = quantity;
        this.unit = unit;
    }

    public CategoryVO getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public float getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return unit;
    }
}
