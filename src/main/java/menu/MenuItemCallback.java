package menu;

/**
 * The first dictionary's name of the menu-item callback e9.i_2 (the message-link screen implements it).
 */
public interface MenuItemCallback extends e9.i_2 {
}
