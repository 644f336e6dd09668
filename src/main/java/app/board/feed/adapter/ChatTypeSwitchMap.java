package app.board.feed.adapter;

// Maps ChatType ordinals to the branch numbers of a switch over ChatType.
public final class ChatTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[P2pViewType.values().length];

    static {
        // Only AskP2P gets branch 1; any other ChatType reads 0 and falls to the switch's default
        // path.
        $EnumSwitchMapping$0[P2pViewType.AskP2P.ordinal()] = 1;
    }
}
