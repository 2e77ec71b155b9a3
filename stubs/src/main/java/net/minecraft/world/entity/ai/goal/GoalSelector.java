// Stand-in for Minecraft's GoalSelector (not served here): keeps a mob's goals ordered by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::priority));
    }
    public List<WrappedGoal> getAvailableGoals() { return List.copyOf(goals); }
}
