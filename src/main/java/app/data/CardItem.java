/*
 * Holds one list entry: a numeric id, its text, a position, a favorite flag kept as an int, and
 * gradient and card color strings, which callers pass as null when they have no colors.
 */
package app.data;

public class CardItem {
    public String text;
    public int id;
    public int position;
    public int favorite;
    public String gradientColor;
    public String color;

    public CardItem(int id, String text, int position, int isFavorite, String gradientColor, String color) {
        this.id = id;
        this.text = text;
        this.position = position;
        this.favorite = isFavorite;
        this.gradientColor = gradientColor;
        this.color = color;
    }

    public int getFavorite() {
        return favorite;
    }

}
