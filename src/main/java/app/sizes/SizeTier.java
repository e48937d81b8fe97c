/*
 * Builds a fixed table of thirty size tiers when the class loads. Each tier pairs a width, height,
 * padding and margin with its own group of spacings. The constructor derives each tier's total
 * from that group, so a tier's numbers are complete once it is built and never change afterwards.
 * Callers reach tiers through the TIERS array in index order, and toString gives only the index.
 */
package app.sizes;

public final class SizeTier {
    /**
     * Holds tier 1 at position 0 through tier 30 at position 29, so TIERS[i] has index i + 1.
     */
    public static final SizeTier[] TIERS;
    public final int height;
    public final int index;
    public final int margin;
    public final int padding;
    public final SizeGroup spec;
    /**
     * Sum over the group's spacings of (size + extra) * count. It is computed once in the
     * constructor, so later changes to the group do not update it.
     */
    public final int total;
    public final int width;

    static {
        // Each tier gets its own new Spacing and SizeGroup objects, so no two tiers share a group.
        Spacing spacing = new Spacing(1, 3, 11);
        SizeGroup sizeGroup = new SizeGroup(5, spacing);
        SizeTier sizeTier = new SizeTier(1, 10, 10, 8, 8, sizeGroup);
        Spacing spacing2 = new Spacing(1, 5, 11);
        SizeGroup sizeGroup2 = new SizeGroup(7, spacing2);
        SizeTier sizeTier2 = new SizeTier(2, 12, 12, 10, 10, sizeGroup2);
        Spacing spacing3 = new Spacing(1, 8, 11);
        SizeGroup sizeGroup3 = new SizeGroup(10, spacing3);
        SizeTier sizeTier3 = new SizeTier(3, 14, 14, 12, 12, sizeGroup3);
        Spacing spacing4 = new Spacing(1, 12, 11);
        SizeGroup sizeGroup4 = new SizeGroup(12, spacing4);
        SizeTier sizeTier4 = new SizeTier(4, 16, 16, 14, 14, sizeGroup4);
        Spacing spacing5 = new Spacing(1, 18, 11);
        SizeGroup sizeGroup5 = new SizeGroup(14, spacing5);
        SizeTier sizeTier5 = new SizeTier(5, 18, 18, 16, 16, sizeGroup5);
        Spacing spacing6 = new Spacing(1, 22, 11);
        SizeGroup sizeGroup6 = new SizeGroup(18, spacing6);
        SizeTier sizeTier6 = new SizeTier(6, 20, 20, 18, 18, sizeGroup6);
        Spacing spacing7 = new Spacing(1, 30, 11);
        SizeGroup sizeGroup7 = new SizeGroup(20, spacing7);
        SizeTier sizeTier7 = new SizeTier(7, 22, 22, 20, 20, sizeGroup7);
        Spacing spacing8 = new Spacing(1, 36, 11);
        SizeGroup sizeGroup8 = new SizeGroup(24, spacing8);
        SizeTier sizeTier8 = new SizeTier(8, 24, 24, 22, 22, sizeGroup8);
        Spacing spacing9 = new Spacing(1, 44, 11);
        SizeGroup sizeGroup9 = new SizeGroup(28, spacing9);
        SizeTier sizeTier9 = new SizeTier(9, 26, 26, 24, 24, sizeGroup9);
        Spacing spacing10 = new Spacing(1, 62, 11);
        SizeGroup sizeGroup10 = new SizeGroup(36, spacing10);
        // Padding and margin drop at tiers 10, 16 and 22 (24 to 14, 24 to 14 and 24 to 18). Unlike
        // width, these two values do not grow with the tier.
        SizeTier sizeTier10 = new SizeTier(10, 32, 32, 14, 14, sizeGroup10);
        Spacing spacing11 = new Spacing(1, 86, 11);
        SizeGroup sizeGroup11 = new SizeGroup(42, spacing11);
        SizeTier sizeTier11 = new SizeTier(11, 36, 36, 16, 16, sizeGroup11);
        Spacing spacing12 = new Spacing(1, 114, 11);
        SizeGroup sizeGroup12 = new SizeGroup(48, spacing12);
        SizeTier sizeTier12 = new SizeTier(12, 40, 40, 18, 18, sizeGroup12);
        Spacing spacing13 = new Spacing(1, 144, 11);
        SizeGroup sizeGroup13 = new SizeGroup(56, spacing13);
        SizeTier sizeTier13 = new SizeTier(13, 44, 44, 20, 20, sizeGroup13);
        Spacing spacing14 = new Spacing(1, 174, 11);
        SizeGroup sizeGroup14 = new SizeGroup(68, spacing14);
        SizeTier sizeTier14 = new SizeTier(14, 48, 48, 22, 22, sizeGroup14);
        Spacing spacing15 = new Spacing(2, 102, 11);
        SizeGroup sizeGroup15 = new SizeGroup(42, spacing15);
        SizeTier sizeTier15 = new SizeTier(15, 52, 52, 24, 24, sizeGroup15);
        Spacing spacing16 = new Spacing(2, 140, 11);
        SizeGroup sizeGroup16 = new SizeGroup(56, spacing16);
        SizeTier sizeTier16 = new SizeTier(16, 64, 64, 14, 14, sizeGroup16);
        Spacing spacing17 = new Spacing(4, 92, 11);
        SizeGroup sizeGroup17 = new SizeGroup(36, spacing17);
        SizeTier sizeTier17 = new SizeTier(17, 72, 72, 16, 16, sizeGroup17);
        Spacing spacing18 = new Spacing(4, 114, 11);
        SizeGroup sizeGroup18 = new SizeGroup(48, spacing18);
        SizeTier sizeTier18 = new SizeTier(18, 80, 80, 18, 18, sizeGroup18);
        Spacing spacing19 = new Spacing(4, 144, 11);
        SizeGroup sizeGroup19 = new SizeGroup(56, spacing19);
        SizeTier sizeTier19 = new SizeTier(19, 88, 88, 20, 20, sizeGroup19);
        Spacing spacing20 = new Spacing(4, 174, 11);
        SizeGroup sizeGroup20 = new SizeGroup(68, spacing20);
        SizeTier sizeTier20 = new SizeTier(20, 96, 96, 22, 22, sizeGroup20);
        Spacing spacing21 = new Spacing(6, 136, 11);
        SizeGroup sizeGroup21 = new SizeGroup(56, spacing21);
        SizeTier sizeTier21 = new SizeTier(21, 104, 104, 24, 24, sizeGroup21);
        Spacing spacing22 = new Spacing(6, 175, 11);
        SizeGroup sizeGroup22 = new SizeGroup(68, spacing22);
        SizeTier sizeTier22 = new SizeTier(22, 120, 120, 18, 18, sizeGroup22);
        Spacing spacing23 = new Spacing(8, 163, 11);
        SizeGroup sizeGroup23 = new SizeGroup(62, spacing23);
        SizeTier sizeTier23 = new SizeTier(23, 132, 132, 20, 20, sizeGroup23);
        Spacing spacing24 = new Spacing(8, 156, 11);
        // Unlike the other tiers, this group is built empty and then given its extra and a
        // two-entry spacings array directly. The constructor loop sums both entries into the
        // total.
        Spacing spacing25 = new Spacing(2, 155, 11);
        Spacing[] spacingArr = {spacing24, spacing25};
        SizeGroup sizeGroup24 = new SizeGroup();
        sizeGroup24.extra = 62;
        sizeGroup24.spacings = spacingArr;
        SizeTier sizeTier24 = new SizeTier(24, 144, 144, 22, 22, sizeGroup24);
        Spacing spacing26 = new Spacing(1, 5, 11);
        SizeGroup sizeGroup25 = new SizeGroup(7, spacing26);
        // Tiers 25 to 30 break the pattern of equal width and height and of equal padding and
        // margin. For example, tier 25 is 8 wide and 18 high, with padding 6 and margin 16.
        SizeTier sizeTier25 = new SizeTier(25, 8, 18, 6, 16, sizeGroup25);
        Spacing spacing27 = new Spacing(1, 10, 11);
        SizeGroup sizeGroup26 = new SizeGroup(11, spacing27);
        SizeTier sizeTier26 = new SizeTier(26, 8, 32, 6, 14, sizeGroup26);
        Spacing spacing28 = new Spacing(1, 16, 11);
        SizeGroup sizeGroup27 = new SizeGroup(14, spacing28);
        SizeTier sizeTier27 = new SizeTier(27, 12, 26, 10, 24, sizeGroup27);
        Spacing spacing29 = new Spacing(1, 22, 11);
        SizeGroup sizeGroup28 = new SizeGroup(18, spacing29);
        SizeTier sizeTier28 = new SizeTier(28, 12, 36, 10, 16, sizeGroup28);
        Spacing spacing30 = new Spacing(1, 32, 11);
        SizeGroup sizeGroup29 = new SizeGroup(24, spacing30);
        SizeTier sizeTier29 = new SizeTier(29, 16, 36, 14, 16, sizeGroup29);
        Spacing spacing31 = new Spacing(1, 49, 11);
        SizeGroup sizeGroup30 = new SizeGroup(28, spacing31);
        SizeTier sizeTier30 = new SizeTier(30, 16, 48, 14, 22, sizeGroup30);
        // Keep the entries in index order so that each tier sits at position index - 1.
        TIERS = new SizeTier[]{sizeTier, sizeTier2, sizeTier3, sizeTier4, sizeTier5, sizeTier6, sizeTier7, sizeTier8, sizeTier9, sizeTier10, sizeTier11, sizeTier12, sizeTier13, sizeTier14, sizeTier15, sizeTier16, sizeTier17, sizeTier18, sizeTier19, sizeTier20, sizeTier21, sizeTier22, sizeTier23, sizeTier24, sizeTier25, sizeTier26, sizeTier27, sizeTier28, sizeTier29, sizeTier30};
    }

    /**
     * Fields are assigned in the parameter order index, width, height, padding, margin, and the
     * static table follows that order by position. Swapping two int arguments still compiles.
     */
    public SizeTier(int index, int width, int height, int padding, int margin, SizeGroup sizeGroup) {
        this.index = index;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.margin = margin;
        this.spec = sizeGroup;
        // Sum of (size + extra) * count over all spacings of the group
        int sum = 0;
        // Example: a group with extra 5 and one spacing of count 1 and size 3 gives (3 + 5) * 1 =
        // 8. With no spacings the total stays 0, and a null spacings array makes the loop throw.
        for (Spacing spacing : (Spacing[]) sizeGroup.spacings) {
            int count = spacing.count;
            sum += (spacing.size + sizeGroup.extra) * count;
        }
        this.total = sum;
    }

    @Override
    public final String toString() {
        // Gives only the index, e.g. "7" for tier 7, with none of the dimensions.
        return String.valueOf(this.index);
    }
}
