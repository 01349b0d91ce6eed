window.views = window.views || {};
views['workflow-processList'] = function (el, q) {
  api.get('/workflow-proxy/bpm/task/assigned', {key: q.key, page: 0, size: 20}, function (page) {
    var rows = page ? page.content : [];
    el.innerHTML = rows.length ? rows.map(function (t) {
      return '<div class="item" onclick="location.hash=\'#/workflow-detail?id=' + t.id + '\'">' + t.title + '</div>';
    }).join('') : '<div class="empty">暂无待办</div>';
  });
};
