package reward;

public interface RewardListener {

    void onRewardStart();

    /** State 0: no ad, 1: closed without reward, 2: rewarded. */
    void onRewardResult(int state);
}
