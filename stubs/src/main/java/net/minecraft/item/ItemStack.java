// Stand-in for Minecraft's ItemStack: one item, or EMPTY.
package net.minecraft.item;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	/**
	 * True only for a null item here; Minecraft also counts air and a count of zero or less as
	 * empty.
	 */
	public boolean func_190926_b() {
		return item == null;
	}

	public Item func_77973_b() {
		return item;
	}
}
