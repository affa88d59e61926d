/*
 * Implemented by the generated component so that it can fill the injected members of an
 * InviteFriendFragment.
 */
package app.ui.fragment;

/**
 * 由生成的组件实现，用于注入InviteFriendFragment
 */
public interface InviteFriendFragmentInjector   {
    void inject(InviteFriendFragment fragment);
}
